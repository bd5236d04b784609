/*
 * Packs one test image into an atlas named "main" under tmp/packout, upscaled four times with
 * nearest-neighbour resampling, after emptying or creating the output folder.
 */
package com.badlogic.gdx.tools.texturepacker;

import java.io.File;

import com.badlogic.gdx.tools.texturepacker.TexturePacker.Resampling;
import com.badlogic.gdx.tools.texturepacker.TexturePacker.Settings;

// used to test out the upscale feature for packing textures
public class TexturePackerUpscaleTest 
{
	public static void main(String[] args)
	{
		Settings s = new Settings();
		// The scale and scaleResampling arrays pair up by index, so the single scale of 4 uses the
		// single nearest entry.
		s.scale = new float[] {4};
		s.scaleResampling = new Resampling[] {Resampling.nearest};
		
		TexturePacker tp = new TexturePacker(s);
		tp.addImage(new File("tests/gdx-tests-gwt/war/assets/data/bobrgb888-32x32.png"));
		File packout = new File("tmp/packout");
		if (packout.exists()){
			for (File f : packout.listFiles())
				f.delete();
		}
		else packout.mkdirs();
		tp.pack(packout, "main");
	}
}
