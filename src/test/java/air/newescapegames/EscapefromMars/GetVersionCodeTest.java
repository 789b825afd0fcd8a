/*
 * Packs the compiled GetVersionCode class alone into a temporary jar whose manifest sets
 * Implementation-Version to 3.1.4, runs it in a separate JVM, and expects exit code 0 and exactly
 * that version as output.
 */
package air.newescapegames.EscapefromMars;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetVersionCodeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void printsTheVersionOfItsJarManifest() throws Exception {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, "3.1.4");
		// Turns the class name into its resource path: a.b.C becomes a/b/C.class.
		String name = GetVersionCode.class.getName().replace('.', '/') + ".class";
		File jar = folder.newFile("app.jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
			out.putNextEntry(new JarEntry(name));
			out.write(Files.readAllBytes(Paths.get(GetVersionCode.class.getResource("/" + name).toURI())));
		}
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		// The classpath holds only this jar, so its manifest is the one read.
		Process process = new ProcessBuilder(java, "-cp", jar.getPath(), GetVersionCode.class.getName()).start();
		String output = new String(process.getInputStream().readAllBytes()).trim();
		// Output is read to the end before waitFor, so the child cannot stall on a full pipe.
		assertEquals(0, process.waitFor());
		assertEquals("3.1.4", output);
	}
}
