import com.ralnolio.tango.MB_String;

public class Example
{

	// Prints the byte list of args[0] in encoding args[1], then the string read back from it.
	public static void main(String[] args)
	{
		MB_String text = new MB_String();
		text.setString(args[0]);
		String byteList = text.getStringAsByteString(args[1], "main");
		System.out.println(byteList);

		MB_String readBack = new MB_String();
		// Decodes with args[1], the encoding the byte list was written in, so args[0] comes back.
		readBack.setStringUsingByteString(byteList, args[1], "main");
		System.out.println(readBack.getString());
	}

}
