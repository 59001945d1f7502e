package com.ralnolio.tango;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MB_String
{

	//								STRING ROUTINES
	//
	// This class stores its string as an arbitrary array of Unicode-two-byte chars.
	// Languages that do not include the two-byte character set often use one,
	// two, three, or variable byte characters.

	// Encodings are passed by their Java names, for example:
	//
	// US-ASCII - 7-bit ASCII, also known as ISO646-US, also known as the Basic Latin block of the Unicode character set
	// Shift_JIS - Shift-JIS, a Japanese character set
	// ISO-2022-JP - JIS X 0208 (1997/JIS X 0201-1976 Roman/1983, 1990)
	// EUC-JP  - JIS X 0208 with X 0201 and X 0212 (1990)
	// JISAutoDetect - Detects Shift-JIS, ISO-2022-JP and EUC-JP
	//
	// An unsupported encoding is reported on System.err and yields an empty result.

	private String str;
	private String tangoEncoding = "8859_1";
	private String encoding = "";
	private String language;
	private String country;
	private String region;
	private String outFileName;

	public void setCountry(String cty)
	{
		country = cty;
	}

	public void setLanguage(String lang)
	{
		language = lang;
	}

	public void setRegion(String rgn)
	{

		region = rgn;
	}

	public String getCountry()
	{
		return country;
	}

	public String getLanguage()
	{
		return language;
	}

	public String getRegion()
	{
		return region;
	}

	private boolean canMakeLocale()
	{
		return false;
	}


	public MB_String()
	{
		str = "";
	}







	// STRING GET AND SET ROUTINES

	// Stores the given string.
	public void setString(String b)
	{
		str = b;
	}

	public void setStringUsingPretendAscii(String intendedString, String returnEncoding)
	{
		// The chars of intendedString are taken as single bytes (tango encoding)
		// and those bytes are then decoded with returnEncoding.

		returnEncoding = getEncoding(returnEncoding);
		byte[] multibyteBytes = new byte[0];




		// 1. Turn each char back into its byte.
		try
		{
			// Encoding to the tango encoding turns each char at or below U+00FF into its single
			// byte, and Java replaces any higher char with '?'. If this step fails, the bytes stay
			// empty and str becomes "".
			multibyteBytes = intendedString.getBytes(tangoEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Tango encoding " + tangoEncoding
				+ "not supported");
		}




		// 2. Decode the bytes in the intended encoding.
		try
		{
			str = new String(multibyteBytes, returnEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Encoding " + returnEncoding + "not supported");
			str = "";
		}
	}

	public void readStringFromFile(String dirName, String fileName, boolean loadByteList)
	{
		// The file's bytes, one char a byte in the tango encoding, are a byte list
		// or a pretend-ASCII string in the encoding getEncoding gives.

		String fileText = "";
		try
		{
			// Reading in the tango encoding maps every byte 0 to 255 to exactly one char, so no
			// byte of the file is lost before it is decoded.
			fileText = new String(Files.readAllBytes(Paths.get(dirName, fileName)), tangoEncoding);
		} catch (IOException e)
		{
			// The IOException is rethrown unchecked, so callers are not forced to catch it.
			throw new UncheckedIOException("File " + fileName + " could not be read", e);
		}
		if (loadByteList)
		{
			setStringUsingByteString(fileText, "", "main");
		} else
		{
			setStringUsingPretendAscii(fileText, "");
		}
	}

	public void writeStringToFile(String dirName, String fileName, boolean saveToByteList)
	{
		// Writes the string in the encoding getEncoding gives, as a byte list
		// or as its raw bytes.

		String fileText = saveToByteList ? getStringAsByteString("", "main") : getPretendAsciiString("");
		try
		{
			// Every char of a pretend-ASCII string is at or below U+00FF, so encoding it in the
			// tango encoding writes the original bytes back unchanged.
			Files.write(Paths.get(dirName, fileName), fileText.getBytes(tangoEncoding));
		} catch (IOException e)
		{
			throw new UncheckedIOException("File " + fileName + " could not be written", e);
		}
	}

	public String getString()
	{
		return str;
	}

	public String getPretendAsciiString(String intendedEncoding)
	{
		// Encodes the string with intendedEncoding and reads the resulting bytes
		// back in the tango encoding, so that each byte becomes one char.

		intendedEncoding = getEncoding(intendedEncoding);
		byte[] multibyteBytes = new byte[0];
		try
		{
			multibyteBytes = str.getBytes(intendedEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Encoding " + intendedEncoding + "not supported");
		}

		String asciiResult = "";
		try
		{
			// If the encoding step failed, the byte array is still empty, so the result is "".
			asciiResult = new String(multibyteBytes, tangoEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Tango encoding " + tangoEncoding
				+ "not supported");
		}
		return asciiResult;
	}

	public void setStringUsingByteString(String inStringBytes, String inByteEncoding,
		String type)
	{
		// inStringBytes is a delimited byte list; its bytes are decoded with inByteEncoding.

		inByteEncoding = getEncoding(inByteEncoding);
		DelimitedByteList byteList = new DelimitedByteList();
		byteList.setString(inStringBytes);
		byte[] multibyteBytes = byteList.getBytes();


		String monoString = "";
		try
		{
			monoString = new String(multibyteBytes, inByteEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Encoding " + inByteEncoding + "not supported");
		}
		str = monoString;
	}

	public String getStringAsByteString(String outByteEncoding, String type)
	{
		// Encodes the string with outByteEncoding and returns the bytes
		// as a delimited byte list string.
		outByteEncoding = getEncoding(outByteEncoding);
		byte[] multibyteBytes = new byte[0];
		try
		{
			multibyteBytes = str.getBytes(outByteEncoding);
		} catch (UnsupportedEncodingException e)
		{
			System.err.println("Encoding " + outByteEncoding + "not supported");
		}
		DelimitedByteList byteList = new DelimitedByteList();
		byteList.setBytes(multibyteBytes);
		return byteList.getString();
	}

	// TANGO ENCODING ROUTINES

	public void setEncoding(String enc)
	{
		encoding = enc;
	}

	/**
	 * An explicit encType wins, then the value given to setEncoding. Only when both are null or
	 * empty does it fall back to the tango encoding, with a warning.
	 */
	private String getEncoding(String encType)
	{
		if (encType != null && encType.length() >= 1)
		{
			return encType;
		}
		if (encoding != null && encoding.length() >= 1)
		{
			return encoding;
		}
		System.err.println("You have called MB_String without specifying an encoding. I'll use ISO_8859 for now. But don't do it again. Or else.");
		return tangoEncoding;
	}

	//									METHODS					
	//						METHODS FOR ACCESSING CHARACTERS AND SUBSTRING
	public int getLength()
	{
		// This counts UTF-16 units, not encoded bytes.
		return str.length();
	}

	public char charAt(int atMe)
	{
		return str.charAt(atMe);
	}

	public String charAtAsByteStringArray(int atMe)
	{
		char[] charArray = new char[1];
		charArray[0] = charAt(atMe);
		String charString = new String(charArray);
		MB_String charStr = new MB_String();
		charStr.setString(charString);
		// This always uses Shift_JIS, whatever encoding has been set.
		return charStr.getStringAsByteString("Shift_JIS", "main");
	}

	public void keepSubstring(int begin, int end)
	{
		// begin is inclusive and end is exclusive. Out-of-range indexes throw
		// StringIndexOutOfBoundsException.
		str = str.substring(begin, end);
	}

	public void trim()
	{
		// This strips only leading and trailing chars at or below U+0020.
		str = str.trim();
	}



	




	//									DEBUG METHODS

	// Returns the char codes of the string, comma separated.
	public String getUnicodeChars()
	{
		// These are UTF-16 units, so "Ab" gives "65,98", and a supplementary char gives two
		// surrogate values.
		char[] stringChars = str.toCharArray();
		StringBuffer charCodes = new StringBuffer("");
		String delimit = "";
		for (int pos = 0; pos < stringChars.length; pos++)
		{
			charCodes.append(delimit);
			charCodes.append((int) stringChars[pos]);
			delimit = ",";
		}
		return charCodes.toString();
	}

	public void setStringUsingUnicodeCode(int uniCode)
	{
		char[] charArray = new char[1];
		// The cast keeps only the low 16 bits. For example, 128512 (0x1F600) becomes 62976
		// (0xF600).
		charArray[0] = (char) uniCode;
		str = new String(charArray);
	}



	public void toUpperCase()
	{
		// The result depends on the default locale.
		str = str.toUpperCase();
	}

	public void toLowerCase()
	{
		str = str.toLowerCase();
	}

}
