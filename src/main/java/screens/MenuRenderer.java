package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import helpers.AssetLoader;

import objects.Background;

import world.MenuWorld;

public class MenuRenderer {
	
	private MenuWorld myWorld;
	private OrthographicCamera cam;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	
	public MenuRenderer(MenuWorld world) {
		myWorld = world;
		batcher = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		resize();
	}
	
	// y-down camera over the virtual screen, as every region is flipped.
	public void resize() {
		cam = new OrthographicCamera();
		cam.setToOrtho(true, myWorld.game.maxWidth, myWorld.game.maxHeight);
		batcher.setProjectionMatrix(cam.combined);
		shapeRenderer.setProjectionMatrix(cam.combined);
	}
	
	public void render(float runTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batcher.begin();
		for (Background b : myWorld.bricks) {
			batcher.draw(AssetLoader.brick, b.getX(), b.getY());
		}
		batcher.end();
	}
	
	public void dispose() {
		batcher.dispose();
		shapeRenderer.dispose();
	}
}
