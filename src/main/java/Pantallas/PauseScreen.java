/*
 * Shows a pause message, and on a touch resumes the running game instead of starting a new one.
 * The constructor builds a camera centred on a WIDTH by HEIGHT view and a batch projected through
 * it. Each render clears the screen, checks for a touch, then draws a large title and a smaller
 * hint from one shared font. Before switching back to game.gamescreen, the touch handler sets the
 * static GameScreen.pantallaPausa flag, so the flag must be set before setScreen is called.
 */
package Pantallas;

import Principal.Principal_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Pantalla de pausa: un toque vuelve al mismo juego donde se dejó. */
public class PauseScreen implements Screen {

	private final String TEXTO_PAUSA = "JUEGO EN PAUSA";
	private final String TEXTO_VOLVER = "TOCA LA PANTALLA PARA CONTINUAR";

	private BitmapFont font;
	private Principal_2 game;

	OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;

	public PauseScreen(Principal_2 game) {
		this.game = game;

		// Centring at half the view size makes (0, 0) the bottom-left corner for the text
		// positions in render.
		guiCam = new OrthographicCamera(Principal_2.WIDTH, Principal_2.HEIGHT);
		guiCam.position.set(Principal_2.WIDTH / 2, Principal_2.HEIGHT / 2, 0);
		guiCam.update();
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(guiCam.combined);

		font = new BitmapFont();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		update(delta);

		spriteBatch.begin();
		// The font's scale persists between draws, so each draw sets its own scale: 3 for the
		// title, then 1.5 for the hint.
		font.getData().setScale(3f);
		font.draw(spriteBatch, TEXTO_PAUSA, 200, 350);
		font.getData().setScale(1.5f);
		font.draw(spriteBatch, TEXTO_VOLVER, 200, 250);
		spriteBatch.end();
	}

	private void update(float delta) {
		if(Gdx.input.justTouched()){
			// GameScreen.show recupera el mundo guardado en hide en lugar de crear uno nuevo.
			GameScreen.pantallaPausa = true;
			game.setScreen(game.gamescreen);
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
