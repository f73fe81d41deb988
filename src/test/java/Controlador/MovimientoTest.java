/*
 * Checks Mario's movement from the start at (1, 12) under the arrow and jump controls. It covers
 * walking speed, stopping at a wall, keys that cancel out, jump height, no jumping again in
 * mid-air, and landing back on the block.
 */
package Controlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Modelos.Mario;

import org.junit.Test;

public class MovimientoTest extends JuegoTest {

	@Test
	public void caminaConLasFlechasASeisUnidadesPorSegundo() {
		controller.rightPressed();
		frames(10);
		// Ten frames at 6 units per second gives 1 + 6 × 10/60 = 2. That is why the walk left is
		// measured from x 2, and five frames back give 2 − 0.5 = 1.5.
		assertEquals(1 + 6 * 10 * DELTA, mario.getPosition().x, 0.01f);
		assertFalse(mario.isFacingLeft());
		controller.rightReleased();
		controller.leftPressed();
		frames(5);
		assertEquals(2 - 6 * 5 * DELTA, mario.getPosition().x, 0.01f);
		assertTrue(mario.isFacingLeft());
		assertEquals(12, mario.getPosition().y, 0.01f);
	}

	@Test
	public void seParaContraUnMuro() {
		// The wall of columns 0 and 1 rises beside the lowest floor, whose top is at y 4.
		mario.getPosition().set(4, 4);
		controller.leftPressed();
		frames(60);
		// After a second of pushing left into the wall, Mario is CHOCANDO with no horizontal speed
		// and stopped at x 2, never inside the wall.
		assertEquals(Mario.State.CHOCANDO, mario.getState());
		assertEquals(0, mario.getVelocity().x, 0);
		assertEquals(2, mario.getPosition().x, 0.11f);
		assertTrue(mario.getPosition().x >= 2);
	}

	@Test
	public void ambasTeclasONingunaLoParan() {
		controller.rightPressed();
		controller.leftPressed();
		frames(10);
		assertEquals(1, mario.getPosition().x, 0);
		assertEquals(Mario.State.QUIETO, mario.getState());
		controller.leftReleased();
		frames(5);
		controller.rightReleased();
		frames(1);
		// x is sampled one frame after the last key is released, and must not change over ten more
		// frames, so Mario does not slide.
		float x = mario.getPosition().x;
		frames(10);
		assertEquals(x, mario.getPosition().x, 0);
		assertEquals(Mario.State.QUIETO, mario.getState());
	}

	@Test
	public void saltaDosYMedioYCaeSobreElBloque() {
		controller.jumpPressed();
		frames(1);
		controller.jumpReleased();
		float maxima = 0;
		// Follows the rise while vertical speed is positive, for at most one second, and keeps the
		// peak height.
		for (int i = 0; i < 60 && mario.getVelocity().y > 0; i++) {
			frames(1);
			maxima = Math.max(maxima, mario.getPosition().y);
		}
		assertEquals(12 + Mario.JUMP_ALTURA, maxima, 0.15f);

		// No second jump while falling.
		controller.jumpPressed();
		frames(5);
		controller.jumpReleased();
		assertTrue(mario.getVelocity().y < 0);
		assertTrue(mario.getPosition().y < maxima);

		// One more second is enough to land back on the start block at y 12 with no vertical speed
		// and no life lost.
		frames(60);
		assertEquals(12, mario.getPosition().y, 0.11f);
		assertEquals(0, mario.getVelocity().y, 0);
		assertEquals(2, mario.vidas);
	}
}
