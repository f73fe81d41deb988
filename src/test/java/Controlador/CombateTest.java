/*
 * Exercises combat through WorldController on the normal-difficulty level that JuegoTest builds.
 * It covers Mario's single shot in flight, enemies that take two hits and turn at edges and walls,
 * and Bowser's aim, his shots and touch, and his defeat. Each test advances the game in 1/60 s
 * frames and reads the models directly. The positions used, such as the middle floor at y 8 and
 * Bowser near x 61, come from that level's layout.
 */
package Controlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Acciones.Disparos;

import Modelos.Bowser;
import Modelos.Enemigos;

import Pantallas.GameScreen;

import Principal.Principal_2;

import org.junit.Test;

public class CombateTest extends JuegoTest {

	/** Fires once and runs frames until the shot has gone. */
	private void disparar() {
		controller.firePressed();
		frames(1);
		controller.fireReleased();
		// Waits while getDisparando stays true, for at most 120 frames (two seconds), so a shot
		// that never ends fails the assertions instead of hanging the test.
		for (int i = 0; i < 120 && mario.getDisparando(); i++) {
			frames(1);
		}
	}

	@Test
	public void unDisparoALaVezYDosImpactosQuitanUnEnemigo() {
		// On the middle floor, facing the enemy that starts at (15, 8).
		Enemigos enemigo = world.getInimigos().get(0);
		mario.getPosition().set(10, 8);
		mario.setFacingLeft(false);
		controller.firePressed();
		frames(1);
		controller.fireReleased();
		frames(1);
		// A second press while the first shot is still flying adds no shot: the list still holds
		// one, and it is Mario's.
		controller.firePressed();
		frames(1);
		assertEquals(1, world.getDisparos().size);
		assertTrue(world.getDisparos().first().getDisparodeMario());
		controller.fireReleased();

		for (int i = 0; i < 120 && mario.getDisparando(); i++) {
			frames(1);
		}
		// The first hit leaves the enemy at one life and still in the world; the hit from disparar
		// removes it, while Mario keeps his two lives.
		assertEquals(1, enemigo.vidas);
		assertTrue(world.getInimigos().contains(enemigo, true));
		disparar();
		assertFalse(world.getInimigos().contains(enemigo, true));
		assertEquals(2, mario.vidas);
	}

	@Test
	public void unDisparoQueSeAlejaDiezUnidadesSeAcaba() {
		mario.setFacingLeft(false);
		controller.firePressed();
		frames(1);
		Disparos disparo = world.getDisparos().first();
		controller.fireReleased();
		frames(120);
		assertFalse(world.getDisparos().contains(disparo, true));
		assertFalse(mario.getDisparando());
		// The shot only ended once it was at least 10 units ahead of Mario.
		assertTrue(disparo.getPosition().x >= mario.getPosition().x + 10);
	}

	@Test
	public void losEnemigosGiranEnBordesYMuros() {
		// The enemy at (5, 8) walks the middle floor, from its left edge at x 4 to the wall at x 20.
		Enemigos enemigo = world.getInimigos().get(4);
		float minima = enemigo.getPosition().x, maxima = minima;
		int giros = 0;
		boolean izquierda = enemigo.getFacingLeft();
		// 900 frames is fifteen seconds of patrol.
		for (int i = 0; i < 900; i++) {
			frames(1);
			minima = Math.min(minima, enemigo.getPosition().x);
			maxima = Math.max(maxima, enemigo.getPosition().x);
			// Checked on every frame: the facing flag always matches the sign of the horizontal
			// speed, so a turn flips both together.
			assertEquals(enemigo.getFacingLeft(), enemigo.getVelocity().x < 0);
			if (enemigo.getFacingLeft() != izquierda) {
				izquierda = enemigo.getFacingLeft();
				giros++;
			}
		}
		// It stayed right of x 3 and got past x 18, yet its right side (x + WIDTH) stayed under
		// 20.5, so it turned at the wall instead of passing it, and it turned at least twice.
		assertTrue(minima > 3);
		assertTrue(maxima > 18);
		assertTrue(maxima + Enemigos.WIDTH < 20.5f);
		assertTrue(giros >= 2);
	}

	@Test
	public void bowserSeGiraHaciaMarioYLeDispara() {
		Bowser bowser = world.getBowser();
		frames(1);
		assertTrue(bowser.getFacingLeft());
		// To his right, at his height, within 15 units.
		mario.getPosition().set(58.5f, 9);
		frames(1);
		assertFalse(bowser.getFacingLeft());
		assertTrue(bowser.getVelocity().x > 0);
		// Within the one frame after Mario appears, Bowser has turned, walks toward him and has
		// fired exactly one shot that names him as its owner.
		assertEquals(1, world.getDisparos().size);
		assertSame(bowser, world.getDisparos().first().getBowser());
	}

	@Test
	public void bowserLejosCaminaHaciaDondeMira() {
		frames(1);
		Bowser bowser = world.getBowser();
		// With Mario far away, Bowser's speed is exactly Enemigos.SPEED signed by his facing, and
		// he has not fired.
		assertEquals(bowser.getFacingLeft() ? -Enemigos.SPEED : Enemigos.SPEED, bowser.getVelocity().x, 0);
		assertEquals(0, world.getDisparos().size);
	}

	@Test
	public void elDisparoOElToqueDeBowserLlevanAMarioJuntoABowser() {
		// His shot, at his height to his left and past x 40.
		mario.getPosition().set(50, 9);
		// Runs until Bowser's shot costs Mario a life, for at most two seconds.
		for (int i = 0; i < 120 && mario.vidas == 2; i++) {
			frames(1);
		}
		assertEquals(1, mario.vidas);
		// After the hit Mario is placed at about (61, 7) beside Bowser, not at the start position
		// that the other hazards use.
		assertEquals(61, mario.getPosition().x, 0.11f);
		assertEquals(7, mario.getPosition().y, 0.11f);

		// His touch.
		mario.getPosition().set(world.getBowser().getPosition());
		frames(1);
		// Touching Bowser takes the last life, and with no lives left GameScreen.finjuego is set.
		assertEquals(0, mario.vidas);
		assertEquals(61, mario.getPosition().x, 0.11f);
		assertTrue(GameScreen.finjuego);
	}

	@Test
	public void cuatroImpactosEnBowserGananElJuego() {
		Bowser bowser = world.getBowser();
		mario.setFacingLeft(false);
		int impactos = 0;
		// The loop ends as soon as finjuego is set, or after 2000 frames.
		for (int i = 0; i < 2000 && !GameScreen.finjuego; i++) {
			// Above his line of fire, so that he does not shoot back; the shots still reach him.
			mario.getPosition().set(50, 10);
			int vidas = bowser.vidas;
			// Pressing on even frames and releasing on odd ones makes every press a fresh tap.
			if (i % 2 == 0) controller.firePressed(); else controller.fireReleased();
			frames(1);
			// Each frame's drop in Bowser's lives is counted as a hit. Four hits end the game with
			// gañadorXogador set and Mario still at two lives.
			impactos += vidas - bowser.vidas;
		}
		assertEquals(4, impactos);
		assertTrue(GameScreen.finjuego);
		assertTrue(Principal_2.gañadorXogador);
		assertEquals(2, mario.vidas);
	}
}
