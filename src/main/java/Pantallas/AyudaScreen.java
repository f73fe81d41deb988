/*
 * Shows a fixed list of help lines on a dark blue background and goes back to the game's start
 * screen on the first touch. The constructor builds a camera centred on a WIDTH by HEIGHT view and
 * a SpriteBatch that projects through it, so text coordinates are in those view units. Each render
 * call clears the screen, checks for a touch, then draws the lines one under another. The other
 * Screen callbacks do nothing.
 */
package Pantallas;

import Principal.Principal_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Pantalla de ayuda: muestra los controles; un toque vuelve al menú. */
public class AyudaScreen implements Screen {

	private final String[] TEXTO_AYUDA = {
			"AYUDA",
			"Flechas izquierda / derecha: caminar",
			"Z: saltar",
			"X: disparar",
			"C: pausa",
			"Los botones de la pantalla hacen lo mismo",
			"Toca la pantalla para volver al menu" };

	private BitmapFont font;
	private Principal_2 game;

	OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;

	public AyudaScreen(Principal_2 game) {
		this.game = game;

		// Centring the camera at half the width and half the height puts (0, 0) at the bottom-left
		// corner, which the fixed text coordinates below rely on.
		guiCam = new OrthographicCamera(Principal_2.WIDTH, Principal_2.HEIGHT);
		guiCam.position.set(Principal_2.WIDTH / 2, Principal_2.HEIGHT / 2, 0);
		guiCam.update();
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(guiCam.combined);

		font = new BitmapFont();
		// The scale is set once here because every help line is drawn at the same size.
		font.getData().setScale(2f);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// A touch switches the screen, but this frame still finishes drawing the help text.
		update(delta);

		spriteBatch.begin();
		for (int i = 0; i < TEXTO_AYUDA.length; i++) {
			// Line i is drawn at y 500 - 60i, so the seventh and last line (i = 6) sits at y 140,
			// and a tenth line (i = 9) would start at y -40, below the view.
			font.draw(spriteBatch, TEXTO_AYUDA[i], 100, 500 - i * 60);
		}
		spriteBatch.end();
	}

	private void update(float delta) {
		if(Gdx.input.justTouched()){
			game.setScreen(game.inicioscreen);
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
