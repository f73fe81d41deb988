package Controlador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MovimientoTest extends JuegoTest {

	@Test
	public void caminaADerechaASeisUnidadesPorSegundo() {
		controller.rightPressed();
		frames(10);
		assertEquals(1 + 6 * 10 * DELTA, mario.getPosition().x, 0.01f);
		assertEquals(12, mario.getPosition().y, 0.01f);
	}
}
