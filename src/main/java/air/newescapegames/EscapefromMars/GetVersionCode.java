/*
 * Prints this package's manifest implementation version, or "null" when the manifest has none.
 */
package air.newescapegames.EscapefromMars;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println(GetVersionCode.class.getPackage().getImplementationVersion());
	}
}
