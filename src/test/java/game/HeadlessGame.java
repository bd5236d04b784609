/*
 * Gives the tests one shared headless libGDX application per JVM and fresh mocks for each test.
 * start() creates the application only on its first call and reroutes Gdx.files.local through a
 * proxy; every call then installs a new mocked GL and Graphics. newGame() builds on start() and
 * clears the local directory before creating Pixelot, so each game begins with no saved files.
 */
package game;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import gservices.GServices;

/**
 * Test support: a headless libGDX application with a mocked GL and a 896x512 window, whose local
 * files (save.json, config.json) live in target/test-local instead of the project root.
 */
public final class HeadlessGame {
	public static final File LOCAL = new File("target/test-local");
	/**
	 * Guarded by the synchronized start(), so only one HeadlessApplication is ever created.
	 */
	private static boolean started;

	private HeadlessGame() {
	}

	public static synchronized void start() {
		if (!started) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// The application's listener is an empty adapter, so its render loop, run once a
			// second here, does no game work.
			config.renderInterval = 1f;
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// Kept so the proxy can forward every method except local to the backend's own Files.
			Files files = Gdx.files;
			Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
					(proxy, method, args) -> method.getName().equals("local")
							? new HeadlessFileHandle(new File(LOCAL, (String) args[0]), FileType.Absolute)
							: method.invoke(files, args));
			started = true;
		}
		// Replaced on every call, so stubs a test adds, such as a narrower width, never carry into
		// the next test.
		Gdx.gl = Gdx.gl20 = mockGL();
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(896);
		when(graphics.getHeight()).thenReturn(512);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
	}

	/** A mocked GL20 whose shaders compile and programs link; every other query answers 0. */
	public static GL20 mockGL() {
		GL20 gl = mock(GL20.class);
		// Writes 1 into slot 0 of the result buffer for compile and link status and 0 for any
		// other parameter, so shader setup sees success.
		org.mockito.stubbing.Answer<Void> status = i -> {
			int pname = i.getArgument(1);
			((IntBuffer) i.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Empty info logs instead of the mock's default null.
		when(gl.glGetShaderInfoLog(anyInt())).thenReturn("");
		when(gl.glGetProgramInfoLog(anyInt())).thenReturn("");
		return gl;
	}

	/** Deletes the local files, starts the application if needed and creates the game as the desktop start does. */
	public static Pixelot newGame(GServices services) {
		start();
		// Deleting and recreating the directory leaves it existing but empty, so no save.json or
		// config.json from an earlier test is read.
		new FileHandle(LOCAL).deleteDirectory();
		LOCAL.mkdirs();
		Pixelot game = new Pixelot(services, true);
		game.create();
		return game;
	}
}
