package com.ralnolio.tango;

public class DelimitedByteList
{

	// A delimited byte list holds each byte as two upper case hex digits,
	// the bytes delimited by ",", for example "82,A0,82,A2".

	private byte[] bytes = new byte[0];

	// Reads a delimited byte list; an empty string is no bytes.
	public void setString(String byteList)
	{
		// "".split(",") gives one empty entry that parseInt rejects, so blank input is handled
		// first.
		String[] hexBytes = byteList.trim().length() == 0 ? new String[0] : byteList.split(",");
		bytes = new byte[hexBytes.length];
		for (int pos = 0; pos < hexBytes.length; pos++)
		{
			// The cast keeps the low 8 bits, so "FF" is stored as -1.
			bytes[pos] = (byte) Integer.parseInt(hexBytes[pos].trim(), 16);
		}
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public void setBytes(byte[] b)
	{
		bytes = b;
	}

	// Returns the bytes as a delimited byte list.
	public String getString()
	{
		StringBuffer hexList = new StringBuffer("");
		String delimit = "";
		for (int pos = 0; pos < bytes.length; pos++)
		{
			hexList.append(delimit);
			// & 0xFF maps -1 back to 255, printed as "FF".
			hexList.append(String.format("%02X", bytes[pos] & 0xFF));
			delimit = ",";
		}
		return hexList.toString();
	}

}
