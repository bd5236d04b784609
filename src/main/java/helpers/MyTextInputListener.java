/*
 * Connects the text dialog to MenuWorld. It keeps the last name typed and clears the world's
 * textDialog flag on either answer.
 */
package helpers;

import com.badlogic.gdx.Input.TextInputListener;

import world.MenuWorld;

/**
 * Receives the hero name from the text dialog. text stays "Name", which the hero creator refuses,
 * until a name is entered. Either answer closes the dialog so the creator takes taps again.
 */
public class MyTextInputListener implements TextInputListener {

	public String text = "Name";
	private MenuWorld world;

	public MyTextInputListener(MenuWorld world) {
		this.world = world;
	}

	@Override
	public void input(String text) {
		// Any answer replaces text, an empty one included; canceled leaves the previous name in
		// place.
		this.text = text;
		world.textDialog = false;
	}

	@Override
	public void canceled() {
		world.textDialog = false;
	}
}
