/*
 * Starts the desktop game. It builds an lwjgl3 window configuration with the title, a 60 fps cap
 * while focused and a window size, then runs Pixelot with DesktopServices. The application's input
 * is replaced so that text prompts open a Swing dialog.
 */
package game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import gservices.DesktopServices;

import helpers.ConfigFile;
import helpers.ConfigObject;

import javax.swing.JOptionPane;

public class DesktopLauncher {
	
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Pixelot");
		config.setForegroundFPS(60);
		// Pixelot saves the window size to config.json in the working directory. ConfigObject reads
		// it through a plain FileHandle, which works before Gdx.files exists; 0 means no saved size.
		ConfigFile saved = new ConfigObject().config;
		// Both sides must be positive, so a saved width with a zero height still falls back to the
		// default size.
		if (saved.xDimension > 0 && saved.yDimension > 0) {
			config.setWindowedMode(saved.xDimension, saved.yDimension);
		} else {
			// 4x the 224x128 virtual screen.
			config.setWindowedMode(896, 512);
		}
		new Lwjgl3Application(new Pixelot(new DesktopServices(), true), config) {
			// lwjgl3 1.9.13's getTextInput only calls canceled(). A Swing dialog on its own thread asks
			// instead, and the answer reaches the listener on the render thread.
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void getTextInput(TextInputListener listener, String title, String text, String hint) {
						// showInputDialog is modal and blocks until the dialog closes, so it runs
						// on its own thread while the render loop keeps going.
						new Thread(() -> {
							// The hint becomes the dialog's message and title its title. The
							// dialog returns null when it is cancelled or closed.
							String s = JOptionPane.showInputDialog(null, hint, title, JOptionPane.QUESTION_MESSAGE);
							// postRunnable hands the answer back to the render thread, so the
							// listener changes game state between frames rather than during one.
							Gdx.app.postRunnable(() -> {
								if (s != null) {
									listener.input(s);
								} else {
									listener.canceled();
								}
							});
						}).start();
					}
				};
			}
		};
	}
}
