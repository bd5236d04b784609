package game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import gservices.DesktopServices;

import helpers.ConfigFile;
import helpers.ConfigObject;

public class DesktopLauncher {
	
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Pixelot");
		config.setForegroundFPS(60);
		// Pixelot saves the window size to config.json in the working directory. ConfigObject reads
		// it through a plain FileHandle, which works before Gdx.files exists; 0 means no saved size.
		ConfigFile saved = new ConfigObject().config;
		if (saved.xDimension > 0 && saved.yDimension > 0) {
			config.setWindowedMode(saved.xDimension, saved.yDimension);
		} else {
			// 4x the 224x128 virtual screen.
			config.setWindowedMode(896, 512);
		}
		new Lwjgl3Application(new Pixelot(new DesktopServices(), true), config);
	}
}
