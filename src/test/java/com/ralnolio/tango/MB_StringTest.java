/*
 * Unit tests for MB_String, where each test builds fresh instances, sets a string, then checks
 * byte lists, pretend-ASCII text, Unicode codes or files against fixed expectations. Most
 * conversions are read back into a second instance to prove a round trip, and file I/O failures
 * are expected as UncheckedIOException.
 */
package com.ralnolio.tango;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MB_StringTest
{

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so file tests never
	 * share paths.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void byteListRoundTrip()
	{
		MB_String text = new MB_String();
		text.setString("あい");
		assertEquals("82,A0,82,A2", text.getStringAsByteString("Shift_JIS", "main"));
		// With no encoding argument, index 1 is expected to give only the second character's two
		// bytes.
		assertEquals("82,A2", text.charAtAsByteStringArray(1));

		MB_String readBack = new MB_String();
		// Lower case hex and a space after a comma must still parse.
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
		// An unknown encoding yields an empty result rather than an exception.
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
		// After trim the text is "Hello World", so 0 to 5 keeps "Hello".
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
		// Code points are listed in decimal, comma delimited: 'A' is 65 and 0x3042 is 12354.
		assertEquals("65,12354", text.getUnicodeChars());
	}

	@Test
	public void emptyEncodingFallsBackToSetEncoding()
	{
		MB_String text = new MB_String();
		text.setString("あ");
		text.setEncoding("EUC-JP");
		// An empty encoding argument falls back to the one given to setEncoding.
		assertEquals("A4,A2", text.getStringAsByteString("", "main"));
	}

	@Test
	public void filesRoundTrip() throws Exception
	{
		String dir = folder.getRoot().getPath();
		MB_String text = new MB_String();
		text.setString("あい");
		text.setEncoding("Shift_JIS");
		text.writeStringToFile(dir, "raw.txt", false);
		text.writeStringToFile(dir, "list.txt", true);
		assertArrayEquals("あい".getBytes("Shift_JIS"), Files.readAllBytes(Paths.get(dir, "raw.txt")));

		MB_String readBack = new MB_String();
		readBack.setEncoding("Shift_JIS");
		readBack.readStringFromFile(dir, "raw.txt", false);
		assertEquals("あい", readBack.getString());
		readBack.readStringFromFile(dir, "list.txt", true);
		assertEquals("あい", readBack.getString());
	}

	@Test
	public void missingFileOrFolderThrows()
	{
		MB_String text = new MB_String();
		text.setString("old");
		String missing = Paths.get(folder.getRoot().getPath(), "missing").toString();
		assertThrows(UncheckedIOException.class, () -> text.readStringFromFile(missing, "missing.txt", false));
		// A failed read must leave the previous string untouched.
		assertEquals("old", text.getString());
		assertThrows(UncheckedIOException.class, () -> text.writeStringToFile(missing, "new.txt", false));
	}

}
