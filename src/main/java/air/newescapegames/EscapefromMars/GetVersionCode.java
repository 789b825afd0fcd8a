package air.newescapegames.EscapefromMars;

public class GetVersionCode {
	public static void main(String[] args) {
			// Prints a fixed version string; nothing is read from the manifest.
			System.out.println("2.0.0");
	}
}
