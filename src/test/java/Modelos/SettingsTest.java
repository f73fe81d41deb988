/*
 * Checks the Settings table of best times and the file it is saved to. addTime keeps the three
 * times in ascending order and returns the new time's 1-based place, or -1 when it does not enter.
 * save and load round-trip the sound flag and the times. Each test starts with no file, sound on
 * and times 50, 80, 1000.
 */
package Modelos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Controlador.JuegoTest;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest extends JuegoTest {

	@Before
	public void porDefecto() {
		Gdx.files.external(Settings.file).delete();
		Settings.soundEnabled = true;
		Settings.highscores[0] = 50;
		Settings.highscores[1] = 80;
		Settings.highscores[2] = 1000;
	}

	@Test
	public void unTiempoMejorEntraEnSuSitioYDesplazaLosDemas() {
		// 70 beats 80, so it takes place 2, pushes 80 down and drops 1000. Then 10 beats every
		// time and takes place 1.
		assertEquals(2, Settings.addTime(70));
		assertArrayEquals(new int[] { 50, 70, 80 }, Settings.highscores);
		assertEquals(1, Settings.addTime(10));
		assertArrayEquals(new int[] { 10, 50, 70 }, Settings.highscores);
	}

	@Test
	public void unEmpateOUnTiempoPeorNoEntran() {
		Settings.highscores[2] = 90;
		// Equalling the slowest time, 90, is not enough to enter the table.
		assertEquals(-1, Settings.addTime(90));
		assertEquals(-1, Settings.addTime(95));
		assertArrayEquals(new int[] { 50, 80, 90 }, Settings.highscores);
	}

	@Test
	public void guardarYCargarDevuelvenElSonidoYLosTiempos() {
		Settings.setSoundEnabled(false);
		Settings.save();
		Settings.soundEnabled = true;
		Settings.highscores[0] = 1000;
		Settings.highscores[1] = 1000;
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertArrayEquals(new int[] { 50, 80, 1000 }, Settings.highscores);
	}

	@Test
	public void unFicheroQueFaltaORotoDejaLosValores() {
		Settings.load();
		assertEquals(true, Settings.soundEnabled);
		assertArrayEquals(new int[] { 50, 80, 1000 }, Settings.highscores);
		// When the second line is not a number, load leaves the times as they were.
		Gdx.files.external(Settings.file).writeString("true\nno es un tiempo\n", false);
		Settings.load();
		assertArrayEquals(new int[] { 50, 80, 1000 }, Settings.highscores);
	}
}
