/*
 * Settings screen: it draws one full-screen image and turns touches on fixed rectangles into
 * actions. These are sound on, sound off, one of three difficulty strings, or a return to the
 * start screen. A camera sized Principal_2.WIDTH by HEIGHT and centred on half those values turns
 * touch pixels into the units the rectangles use. The choices are written to shared static state
 * in Settings and Principal_2.dificultad, which World reads when it is built, so a new difficulty
 * only affects worlds created afterwards.
 */
package Pantallas;

import Modelos.Settings;
import Modelos.Sonidos;

import Principal.Principal_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ConfiguracionScreen implements Screen{
	Texture configuracionTexture;
	Principal_2 game;
	
	Rectangle rectanguloFacil;
	Rectangle rectanguloNormal;
	Rectangle rectanguloDificil;
	Rectangle rectanguloSonidoON;
	Rectangle rectanguloSonidoOFF;
	Rectangle rectanguloSalir;
	
	OrthographicCamera guiCam;
	SpriteBatch batcher;

	Vector3 touchPoint;
	Circle circlePoint;
	
	private void cargarTexturas(){
		configuracionTexture = new Texture(Gdx.files.internal("images/configuracion.png"));
	}
	
	
	
	public ConfiguracionScreen(Principal_2 game) {
		this.game = game;
		// Each rectangle is bottom-left x, y, then width and height, in camera units. None of them
		// overlap, so one touch matches at most one action.
		rectanguloFacil 		= new Rectangle(107, 360, 181, 70);
		rectanguloNormal 		= new Rectangle(332, 360, 184, 70);
		rectanguloDificil 		= new Rectangle(554, 360, 181, 70);
		rectanguloSonidoON 		= new Rectangle(289, 165, 90, 45);
		rectanguloSonidoOFF 	= new Rectangle(432, 165, 90, 45);
		rectanguloSalir 		= new Rectangle(643, 28, 150, 45);
		
		guiCam = new OrthographicCamera(Principal_2.WIDTH, Principal_2.HEIGHT);
	    // Centring on half the size puts (0, 0) at the bottom-left, where the background texture
	    // is drawn.
	    guiCam.position.set(Principal_2.WIDTH / 2, Principal_2.HEIGHT / 2, 0);
	    guiCam.update(); 
	    batcher = new SpriteBatch();
	    batcher.setProjectionMatrix(guiCam.combined);
	    
	    touchPoint = new Vector3();
	    // The touch is tested as a circle of radius 0.1 so that Intersector.overlaps can check it
	    // against each rectangle.
	    circlePoint = new Circle( 0, 0, 0.1f);
		cargarTexturas();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor( 0.1f, 0.1f, 0.1f, 1 );
 	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
 	    
 	    // Input is handled before drawing, so on a tap on Salir this frame is still drawn after
 	    // the screen switch is requested.
 	    update(delta);
 	    
 	    batcher.begin();
 	    batcher.draw(configuracionTexture, 0, 0, Principal_2.WIDTH, Principal_2.HEIGHT);
 	    batcher.end();
		
	}

	private void update(float delta) {
		if(Gdx.input.justTouched()){
			// unproject maps window pixels, whose y grows downward, into camera units with y
			// growing upward.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			
			// Nos quedamos con las caracteristicas del circulo
			circlePoint.x = touchPoint.x;
			circlePoint.y = touchPoint.y;
			
			// aplicamos el circulo 
			if(Intersector.overlaps(circlePoint, rectanguloSonidoON)){
				// Acts only when the state changes, so repeated taps on ON do not restart the
				// music.
				if(!Settings.soundEnabled){
					Settings.setSoundEnabled(true);
					Sonidos.playMusica();
				}
			}
			
			// Pasamos el parametro falso para desactivar la musica
			if(Intersector.overlaps(circlePoint, rectanguloSonidoOFF)) {
				if(Settings.soundEnabled){
					Settings.setSoundEnabled(false);
					Sonidos.stopMusica();
				}
			}
			
			if(Intersector.overlaps(circlePoint, rectanguloFacil)){
				Gdx.app.log("Configuracion Screen update", "El nivel de dificultad es facil");
				// Stored as a string literal; World compares dificultad against these same
				// literals.
				Principal_2.dificultad = "facil";
			}
			
			if(Intersector.overlaps(circlePoint, rectanguloNormal)){
				Gdx.app.log("Configuracion Screen update", "El nivel de dificultad es normal");
				Principal_2.dificultad = "normal";
			}
			
			if(Intersector.overlaps(circlePoint, rectanguloDificil)){
				Gdx.app.log("Configuracion Screen update", "El nivel de dificultad es dificil");
				Principal_2.dificultad = "dificil";
			}
			
			if(Intersector.overlaps(circlePoint, rectanguloSalir)) {
				game.setScreen(game.inicioscreen);
			}
			
			
			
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
