/*
 * Walks Mario right from the start into the first coin and checks the result: the counter rises,
 * the coin leaves the world, and the tenth coin turns the counter into an extra life.
 */
package Controlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Modelos.Monedas;

import org.junit.Test;

public class MonedasTest extends JuegoTest {

	@Test
	public void unaMonedaSubeElContadorYSaleDelMundo() {
		Monedas primera = world.getMonedas().get(0);
		int monedas = world.getMonedas().size;
		controller.rightPressed();
		frames(10);
		assertEquals(1, mario.getMonedas());
		assertEquals(monedas - 1, world.getMonedas().size);
		assertFalse(world.getMonedas().contains(primera, true));
		// Picking it up rebuilds the map, which must stay the map the level started with.
		assertEquals(202, world.getBlocks().size);
		assertEquals(112, world.getBlocks2().size);
	}

	@Test
	public void laDecimaMonedaDaUnaVidaYPoneElContadorACero() {
		// With nine coins already held, the coin reached within ten frames is the tenth.
		mario.numMonedas = 9;
		controller.rightPressed();
		frames(10);
		assertEquals(0, mario.getMonedas());
		assertEquals(3, mario.vidas);
	}
}
