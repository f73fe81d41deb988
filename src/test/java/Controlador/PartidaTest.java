/*
 * Checks the game cycle through its static state. Losing every life ends the game, and
 * inicializarJuego clears that for a fresh World. The World.tiempo clock adds up frame deltas, and
 * the pause key sets GameScreen.pausa. The difficulty sets the numbers of enemies, flowers and
 * blocks and the shared enemy speed.
 */
package Controlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Modelos.Enemigos;
import Modelos.World;

import Pantallas.GameScreen;

import Principal.Principal_2;

import org.junit.Test;

public class PartidaTest extends JuegoTest {

	@Test
	public void laUltimaVidaAcabaElJuegoYElSiguienteEmpiezaDeNuevo() {
		GameScreen pantalla = new GameScreen(null);
		controller.rightPressed();
		// Holding right from the start walks Mario into hazards until both lives are gone, for at
		// most 600 frames (ten seconds).
		for (int i = 0; i < 600 && !GameScreen.finjuego; i++) {
			frames(1);
		}
		assertTrue(GameScreen.finjuego);
		assertEquals(0, mario.vidas);
		assertFalse(Principal_2.gañadorXogador);
		controller.rightReleased();

		// As GameOverScreen, then Jugar, do.
		pantalla.inicializarJuego();
		assertFalse(GameScreen.finjuego);
		// After the reset the clock is back at zero, and the next World puts Mario at (1, 12) with
		// two lives and no coins.
		assertEquals(0, World.tiempo, 0);
		world = new World();
		assertEquals(1, world.getMario().getPosition().x, 0);
		assertEquals(12, world.getMario().getPosition().y, 0);
		assertEquals(2, world.getMario().vidas);
		assertEquals(0, world.getMario().getMonedas());
	}

	@Test
	public void elRelojSumaLosDeltas() {
		frames(30);
		assertEquals(30 * DELTA, World.tiempo, 0.0001f);
	}

	@Test
	public void laTeclaDePausaPausa() {
		controller.pausaPressed();
		frames(1);
		assertTrue(GameScreen.pausa);
	}

	@Test
	public void laDificultadFijaEnemigosFloresYBloques() {
		nuevoMundo("facil");
		assertEquals(4, world.getInimigos().size);
		assertEquals(3, world.getFlores().size);
		// Enemigos.SPEED is static and set by the difficulty: 2 on facil, 3.5 on dificil.
		assertEquals(2, Enemigos.SPEED, 0);
		nuevoMundo("normal");
		assertEquals(7, world.getInimigos().size);
		assertEquals(6, world.getFlores().size);
		assertEquals(202, world.getBlocks().size);
		assertEquals(112, world.getBlocks2().size);
		nuevoMundo("dificil");
		assertEquals(12, world.getInimigos().size);
		assertEquals(10, world.getFlores().size);
		// Only dificil changes the map, adding 1 and 3 blocks to the two block lists.
		assertEquals(203, world.getBlocks().size);
		assertEquals(115, world.getBlocks2().size);
		assertEquals(3.5f, Enemigos.SPEED, 0);
	}
}
