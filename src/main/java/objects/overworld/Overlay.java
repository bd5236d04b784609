/*
 * Describes a graphic attached to a map tile, given either as a fixed TextureRegion or as an
 * Animation, with integer x and y, an alt value and a flag for drawing above the hero.
 */
package objects.overworld;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Overlay
{
	public TextureRegion image;
	public Animation<TextureRegion> animation;
	public int alt;
	public int notAlt = -99;
	public int x;
	public int y;
	public boolean overHero = false;

	public Overlay(int x, int y, Animation img, int a)
	{
		this.x = x;
		this.y = y;
		animation = img;
		alt = a;
	}

	public Overlay(int x, int y, Animation img, int a, boolean over)
	{
		this.x = x;
		this.y = y;
		animation = img;
		alt = a;
		overHero = over;
	}

	public Overlay(int x, int y, TextureRegion img, int a)
	{
		this.x = x;
		this.y = y;
		image = img;
		alt = a;
	}
	
	public Overlay(int x, int y, TextureRegion img, int a, boolean over)
	{
		this.x = x;
		this.y = y;
		image = img;
		alt = a;
		overHero = over;
	}

	public TextureRegion getImage(float time)
	{
		// A static image wins over the animation; an overlay built with only an animation returns
		// the frame for the given time.
		if (image != null) return image;
		return animation.getKeyFrame(time);
	}
}
