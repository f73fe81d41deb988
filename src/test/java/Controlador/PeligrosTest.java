/*
 * Checks the hazards that cost Mario a life: falling below the map, touching a flower and touching
 * an enemy. After each, Mario restarts near the start position.
 */
package Controlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Modelos.Flor;

import org.junit.Test;

public class PeligrosTest extends JuegoTest {

	/** Runs frames until Mario loses a life. */
	private void hastaPerderUnaVida() {
		int vidas = mario.vidas;
		for (int i = 0; i < 120 && mario.vidas == vidas; i++) {
			frames(1);
		}
		assertEquals(vidas - 1, mario.vidas);
	}

	private void assertEnElInicio() {
		assertEquals(1, mario.getPosition().x, 0.11f);
		// The respawn height is 13, one unit above the y 12 that a fresh World starts Mario at.
		assertEquals(13, mario.getPosition().y, 0.11f);
	}

	@Test
	public void caerPorDebajoDelMapaCuestaUnaVida() {
		// Over the gap between x 10 and 13 of the lowest floor.
		mario.getPosition().set(10.5f, 3);
		hastaPerderUnaVida();
		assertEnElInicio();
	}

	@Test
	public void unaFlorCuestaUnaVidaYDesaparece() {
		Flor flor = world.getFlores().get(0);
		int flores = world.getFlores().size;
		controller.rightPressed();
		hastaPerderUnaVida();
		assertEnElInicio();
		assertEquals(flores - 1, world.getFlores().size);
		assertFalse(world.getFlores().contains(flor, true));
	}

	@Test
	public void unEnemigoCuestaUnaVida() {
		mario.getPosition().set(world.getInimigos().get(0).getPosition());
		hastaPerderUnaVida();
		assertEnElInicio();
		// The enemy that was touched stays, so all seven normal-difficulty enemies remain; a
		// touched flower, by contrast, is removed.
		assertEquals(7, world.getInimigos().size);
	}
}
