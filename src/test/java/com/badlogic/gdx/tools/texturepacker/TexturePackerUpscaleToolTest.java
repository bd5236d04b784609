/*
 * Packs the input image through TexturePackerUpscaleTest, reads the packed region's position and
 * size from the written atlas, then checks every output pixel against the source pixel at a
 * quarter of its coordinates. It depends on the working directory being the project root.
 */
package com.badlogic.gdx.tools.texturepacker;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Runs TexturePackerUpscaleTest from the project root and checks the packed region is a 4x nearest upscale of the input. */
public class TexturePackerUpscaleToolTest {
	@Test
	public void packsA4xNearestUpscale () throws Exception {
		// Old output is deleted first, so stale files from an earlier run cannot make the test
		// pass.
		File packout = new File("tmp/packout");
		if (packout.exists()) {
			for (File f : packout.listFiles())
				f.delete();
		}
		TexturePackerUpscaleTest.main(new String[0]);

		// The -1 values mean the atlas had no size line, and the asserts then fail.
		int x = -1, y = -1, w = -1, h = -1;
		List<String> lines = Files.readAllLines(new File(packout, "main.atlas").toPath());
		// Later xy and size lines overwrite earlier ones, so this assumes the atlas holds a single
		// region.
		for (String line : lines) {
			String t = line.trim();
			if (!line.startsWith(" ")) continue; // region attributes are indented, page attributes are not
			if (t.startsWith("xy:")) {
				String[] v = t.substring(3).split(",");
				x = Integer.parseInt(v[0].trim());
				y = Integer.parseInt(v[1].trim());
			} else if (t.startsWith("size:")) {
				String[] v = t.substring(5).split(",");
				w = Integer.parseInt(v[0].trim());
				h = Integer.parseInt(v[1].trim());
			}
		}
		assertEquals(128, w);
		assertEquals(128, h);

		BufferedImage in = ImageIO.read(new File("tests/gdx-tests-gwt/war/assets/data/bobrgb888-32x32.png"));
		BufferedImage out = ImageIO.read(new File(packout, "main.png"));
		// Integer division maps each 4x4 block to one source pixel, so px 5 reads source column 1,
		// and x, y offset into the page.
		for (int py = 0; py < h; py++)
			for (int px = 0; px < w; px++)
				assertEquals("pixel " + px + "," + py, in.getRGB(px / 4, py / 4), out.getRGB(x + px, y + py));
	}
}
