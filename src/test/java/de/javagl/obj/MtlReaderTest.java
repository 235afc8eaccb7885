package de.javagl.obj;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** A material file read by the library's MtlReader onto the Mtl interface the project builds on. */
public class MtlReaderTest {

    @Test
    public void aMaterialFileIsRead() throws Exception {
        String file = "newmtl leaf\nKd 0.1 0.6 0.2\nNs 20\nd 0.5\nmap_Kd leaf.png\n";

        List<Mtl> read = MtlReader.read(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)));

        Mtl leaf = read.get(0);
        assertEquals("leaf", leaf.getName());
        assertEquals(0.6f, leaf.getKd().getY(), 0);
        assertEquals(20f, leaf.getNs(), 0);
        assertEquals(0.5f, leaf.getD(), 0);
        assertEquals("leaf.png", leaf.getMapKd());
    }
}
