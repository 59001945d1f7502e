package com.ralnolio.tango;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MB_StringTest
{

	@Test
	public void byteListRoundTrip()
	{
		MB_String text = new MB_String();
		text.setString("あい");
		assertEquals("82,A0,82,A2", text.getStringAsByteString("Shift_JIS", "main"));
		assertEquals("82,A2", text.charAtAsByteStringArray(1));

		MB_String readBack = new MB_String();
		readBack.setStringUsingByteString("82,a0, 82,A2", "Shift_JIS", "main");
		assertEquals("あい", readBack.getString());
	}

	@Test
	public void pretendAsciiRoundTrip()
	{
		MB_String text = new MB_String();
		text.setString("あ");
		String pretend = text.getPretendAsciiString("EUC-JP");
		assertEquals("\u00A4\u00A2", pretend);

		MB_String readBack = new MB_String();
		readBack.setStringUsingPretendAscii(pretend, "EUC-JP");
		assertEquals("あ", readBack.getString());
	}

	@Test
	public void unsupportedEncodingGivesEmptyResult()
	{
		MB_String text = new MB_String();
		text.setString("abc");
		assertEquals("", text.getStringAsByteString("NoSuchEncoding", "main"));
		text.setStringUsingPretendAscii("abc", "NoSuchEncoding");
		assertEquals("", text.getString());
	}

	@Test
	public void stringRoutines()
	{
		MB_String text = new MB_String();
		text.setString("  Hello World  ");
		text.trim();
		text.keepSubstring(0, 5);
		text.toUpperCase();
		assertEquals("HELLO", text.getString());
		text.toLowerCase();
		assertEquals("hello", text.getString());
		assertEquals(5, text.getLength());
		assertEquals('e', text.charAt(1));
	}

	@Test
	public void debugRoutines()
	{
		MB_String text = new MB_String();
		text.setStringUsingUnicodeCode(0x3042);
		assertEquals("あ", text.getString());
		text.setString("Aあ");
		assertEquals("65,12354", text.getUnicodeChars());
	}

}
