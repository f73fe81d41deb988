/*
 * Shared fixture for the tests: before each one a fresh World is built at a chosen difficulty, and
 * the game is driven only through WorldController.update in fixed 1/60 s steps. Static game flags
 * outlive a single test, so they are reset before each new world is built.
 */
package Controlador;

import Modelos.Mario;
import Modelos.Sonidos;
import Modelos.World;

import Pantallas.GameScreen;

import Principal.Principal_2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import org.junit.Before;
import org.junit.BeforeClass;

import java.nio.file.Files;

/**
 * Base of the tests: the headless backend started once, the sounds loaded as Principal_2.create
 * does, and a fresh World and WorldController joined as GameScreen.show joins them.
 */
public abstract class JuegoTest {
	static final float DELTA = 1 / 60f;

	World world;
	WorldController controller;
	Mario mario;

	@BeforeClass
	public static void arrancar() throws Exception {
		// When Gdx.app is already set, an earlier test class has started the backend and loaded
		// the sounds, so both steps are skipped.
		if (Gdx.app == null) {
			// Settings writes .tiemposMario in the home folder: a temporary one stands for it.
			System.setProperty("user.home", Files.createTempDirectory("mario").toString());
			new HeadlessApplication(new ApplicationAdapter() {});
			new Sonidos();
		}
	}

	@Before
	public void nuevoJuego() {
		nuevoMundo("normal");
	}

	protected void nuevoMundo(String dificultad) {
		Principal_2.dificultad = dificultad;
		// Called only for its resets of static game state, such as finjuego and World.tiempo,
		// which PartidaTest checks. The screen is built with no game.
		new GameScreen(null).inicializarJuego();
		GameScreen.pausa = false;
		Principal_2.gañadorXogador = false;
		WorldController.InicializarControles();
		world = new World();
		controller = new WorldController(world);
		mario = world.getMario();
	}

	/**
	 * Each step is one frame of DELTA, so n = 60 advances one second of game time.
	 */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			controller.update(DELTA);
		}
	}
}
