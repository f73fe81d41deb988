/*
 * End-of-game screen: it shows a background image and either a win message with the player's
 * ranking or a return-to-menu text, chosen by the static Principal_2.gañadorXogador flag. show
 * rebuilds the batch, texture and font each time the screen is shown. On a win, show also submits
 * World.tiempo to Settings.addTime once and keeps the returned position for render. A touch above
 * y 110 resets the game screen and returns to the start screen. hide then clears the win flag and
 * the input processor.
 */
package Pantallas;

import Modelos.Settings;
import Modelos.World;

import Principal.Principal_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;

public class GameOverScreen implements Screen {
  
    private BitmapFont font;
    private Texture gameoverTexture;
    
    private final String TEXTO_GANADOR = "HAS CONSEGUIDO GANAR EL JUEGO";
    private final String TEXTO_PERDEDOR = "VOLVER AL MENU";
    
    /**
     * Ranking position from Settings.addTime. render treats -1 as not ranked, which is also the
     * value before any win.
     */
    private int postempofinal = -1;
    private Principal_2 game;
    
    OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;

	Vector3 touchPoint;
	Circle circlePoint;
    
    public GameOverScreen(Principal_2 game) {
    	this.game = game;
    	
    	guiCam = new OrthographicCamera(Principal_2.WIDTH, Principal_2.HEIGHT);
	    guiCam.position.set(Principal_2.WIDTH / 2, Principal_2.HEIGHT / 2, 0);
	    guiCam.update(); 
	    spriteBatch = new SpriteBatch();
	    spriteBatch.setProjectionMatrix(guiCam.combined);
	    
	    touchPoint = new Vector3();
	    circlePoint = new Circle(0, 0, 0.1f);
    }
 
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.2f, 0.5f); 
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
	    update(delta);
	    
	    spriteBatch.begin();
	    spriteBatch.draw(gameoverTexture, 0, 0, Gdx.app.getGraphics().getWidth(), Gdx.app.getGraphics().getHeight());
	    
	    if(Principal_2.gañadorXogador) {
	    	// The scale is raised for the title and lowered for the ranking line on each frame.
	    	font.getData().setScale(3f);
	    	font.draw(spriteBatch, TEXTO_GANADOR, 100, 200);
	    	font.getData().setScale(1.5f);
	    	if(postempofinal == -1) {
	    		font.draw(spriteBatch, "TU TIEMPO NO SE ENCUENTRA ENTRE LAS MEJORES", 100, 150);
	    	}else {
	    		font.draw(spriteBatch, "TE HAS CLASIFICADO EN " + String.valueOf(postempofinal) + "º POSICION ", 100, 150);
	    	}
	    }else {
    	    // On a loss, the font keeps the scale of 3 set in show.
    	    font.draw(spriteBatch, TEXTO_PERDEDOR, 100, 150);
	    }
    	
        
        spriteBatch.end();
	}

	private void update(float delta) {
		if(Gdx.input.justTouched()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			// touchPoint.y is in camera units after unproject; taps at or below 110 are ignored.
			if(touchPoint.y > 110){
				// The game is reset before leaving, so the next play from the start screen begins
				// fresh.
				game.gamescreen.inicializarJuego();
				game.setScreen(game.inicioscreen);
			}
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
	    // The batch, texture and font of the previous showing are released before new ones are made.
	    spriteBatch.dispose();
	    spriteBatch = new SpriteBatch();
        // font is null only on the first showing, when there is no texture to release either.
        if (font != null) {
        	gameoverTexture.dispose();
        	font.dispose();
        }
        
        gameoverTexture = new Texture(Gdx.files.internal("images/finJuegoMario.png"));
        font = new BitmapFont();
        font.getData().setScale(3f);
        
        if(Principal_2.gañadorXogador) {
        	// Runs once per showing, not once per frame, so a win records one time. The float time
        	// is truncated, so 83.9 becomes 83.
        	postempofinal = Settings.addTime((int) World.tiempo);
        }
	}

	@Override
	public void hide() {
		// Clearing the flag means a later showing shows the loss text unless the flag is set
		// again.
		Principal_2.gañadorXogador = false;
		Gdx.input.setInputProcessor(null);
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
