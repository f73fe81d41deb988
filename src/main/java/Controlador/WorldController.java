package Controlador;

import Acciones.Disparos;

import Modelos.Bowser;
import Modelos.Enemigos;
import Modelos.Flor;
import Modelos.Mario;
import Modelos.Monedas;
import Modelos.Sonidos;
import Modelos.World;

import Pantallas.GameScreen;

import Vistas.WorldRenderer;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.HashMap;
import java.util.Map;

/**
 * Advances the world each frame: input, wall and gravity checks, pickups, hits, shots and enemy
 * movement.
 */
public class WorldController {
	enum Keys {
		LEFT, RIGHT, JUMP, FIRE, PAUSA
	}
	
	private World world;
	private Mario mario;
	private Enemigos enemigo;

	/**
	 * Shared by every controller. InicializarControles puts every key back to released.
	 */
	public static Map<Keys, Boolean> keys = new HashMap<WorldController.Keys, Boolean>();
	
	GameScreen gameScreen;
	WorldRenderer worldRenderer;
	
	static {
		keys.put(Keys.LEFT, false);
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.JUMP, false);
		keys.put(Keys.FIRE, false);
		keys.put(Keys.PAUSA, false);
	}

	public static void InicializarControles() {
		keys.put(Keys.LEFT, false);
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.JUMP, false);
		keys.put(Keys.FIRE, false);
		keys.put(Keys.PAUSA, false);
	}

	public WorldController(World mundo) {
		this.world = mundo;
		this.mario = mundo.getMario();
	}

	// ** Teclas de control ** //
	public void leftPressed() {
		keys.put(Keys.LEFT, true);
	}

	public void rightPressed() {
		keys.put(Keys.RIGHT, true);
	}

	public void jumpPressed() {
		keys.put(Keys.JUMP, true);
	}

	public void firePressed() {
		keys.put(Keys.FIRE, true);
	}
	
	public void pausaPressed() {
		keys.put(Keys.PAUSA, true);
	}

	public void leftReleased() {
		keys.put(Keys.LEFT, false);
	}

	public void rightReleased() {
		keys.put(Keys.RIGHT, false);
	}

	public void jumpReleased() {
		keys.put(Keys.JUMP, false);
	}

	public void fireReleased() {
		keys.put(Keys.FIRE, false);
	}
	
	public void pausaReleased() {
		keys.put(Keys.PAUSA, false);
	}

	/**
	 * The checks and input set Mario's velocity and state first. mario.update runs last so he
	 * moves with this frame's values.
	 */
	public void update(float delta) {
		chocarConMuros(delta);
		// SOLO COMPRUEBO SI EL PERSONAJE SUBE
		if (mario.getVelocity().y > 0) { 
			comprobarSalto();
		}

		comprobarGravidade(delta);
		comprobarPosicionFlores(); 
		comprobarChoqueInimigos();
		comprobarLimitesEnemigos(delta);
		comprobarLimitesBowser(delta);
		comprobarPosicionMonedas();
		comprobarAtaqueBowser(); 
		MarioCaePrecipicio();
		moverDisparos(delta);
		processInput();
		disparosBowser();
		actualizarEnimigos(delta);
		actualizarBowser(delta);
		aumentarTempo(delta);
		mario.update(delta);

	}

	
	/**
	 * Si el inimigo choca con muro, camina por el precipicio o llega a los las
	 * esquinas del mundo, cambia sentido.
	 * 
	 * @param delta
	 */
	private void comprobarLimitesEnemigos(float delta) {
		// The probe step is SPEED * delta, signed by facing. The enemy turns around on a wall, on
		// missing ground, at x <= 0.1, or within 1 unit of the right edge.
		for (Enemigos enemigo : world.getInimigos()) {
			float newposxInimigos;
			// ** Comprobar dirección actual **
			if (enemigo.getFacingLeft()) {
				// Si mira hacia la izquierda hay que restar para ir para la izquierda
				newposxInimigos = -Enemigos.SPEED * delta;
			} else {
				newposxInimigos = Enemigos.SPEED * delta;
			}

			// ** COMPROBACION DE LIMITES, PRECIPICIOS **
			if (enemigo.comprobarChoquesMuros(newposxInimigos)		//choque con muros
					|| enemigo.caeGravedad(delta)		//choque con precipicio
					|| enemigo.getPosition().x <= 0.1f // choque a la izquierda del mundo
					|| (enemigo.getPosition().x + 1f >= World.ANCHO_MUNDO)) { // choque a la derecha
				enemigo.cambiarSentido();
			}
		}
	}
	
	/**
	 * Si el bowser choca con muro, camina por el precipicio o llega a los las
	 * esquinas del mundo, cambia sentido.
	 * 
	 * @param delta
	 */
	private void comprobarLimitesBowser(float delta) {
		Bowser bowser = world.getBowser();		
			float newposxBowser ; 
			// ** Comprobar dirección actual **
			if (bowser.getFacingLeft()) {
				// Si mira hacia la izquierda hay que restar para ir para la izquierda
				newposxBowser = -Enemigos.SPEED * delta;
			} else {
				newposxBowser = Enemigos.SPEED * delta;
			}

			// ** COMPROBACION DE LIMITES, PRECIPICIOS **
			if (bowser.comprobarChoquesMuros(newposxBowser)		//choque con muros
					|| bowser.caeGravedad(delta)		//choque con precipicio
					|| bowser.getPosition().x <= 0.1f // choque a la izquierda del mundo
					|| (bowser.getPosition().x + 1f >= World.ANCHO_MUNDO)) { // choque a la derecha
				bowser.cambiarSentido();
			}
		
	}
	
	
	private void actualizarEnimigos(float delta) {
		for (Enemigos enemigo : world.getInimigos()) {
			enemigo.update(delta);
		}
	}
	
	private void actualizarBowser(float delta) {
			Bowser bowser = world.getBowser();
			bowser.update(delta);		
	}
	
	/**
	 * Cuando mario choque con una flor es como morir.
	 */
	
	private void comprobarPosicionFlores() {
		Rectangle posMario = new Rectangle(mario.getPosition().x,
				mario.getPosition().y, mario.getRectangulos().width,
				mario.getRectangulos().height);
		Rectangle posFlor = new Rectangle(0, 0, 0, 0);
		for (Flor flor : world.getFlores()) {
			// The flower box is 0.45 square, inset 0.375. A flower at (5, 2) covers x 5.375 to
			// 5.825 and y 2.375 to 2.825.
			posFlor.x = flor.posicion.x + 0.375f;
			posFlor.y = flor.posicion.y + 0.375f;
			posFlor.height = 0.45f;
			posFlor.width = 0.45f;
			if (Intersector.overlaps(posFlor, posMario)) {
				mario.eventoMuerte();
				world.getFlores().removeValue(flor, true);
			     world.createDemoWorld();
			        mario.getPosition().x = mario.POSX_INICIAL;
			        // After the world is rebuilt, Mario restarts at (1, 13).
			        mario.getPosition().y = mario.POSY_INICIAL;	
			}
		}
	}

	/**
	 * Cuando mario choque con una moneda la recoge y el número aumenta.
	 */
	private void comprobarPosicionMonedas() {
		Rectangle posMario = new Rectangle(mario.getPosition().x,
				mario.getPosition().y, mario.getRectangulos().width,
				mario.getRectangulos().height);
		Rectangle posMoneda = new Rectangle(0, 0, 0, 0);
		for (Monedas moneda : world.getMonedas()) {
			posMoneda.x = moneda.posicion.x + 0.375f;
			posMoneda.y = moneda.posicion.y + 0.375f;
			posMoneda.height = 0.45f;
			posMoneda.width = 0.45f;

			if (Intersector.overlaps(posMoneda, posMario)) {// choque moneda con mario
				mario.anhadirMonedas();
				world.getMonedas().removeValue(moneda, true);
				world.createDemoWorld();
			}
		}
	}

	/**
	 * A shot that crashes is dropped, and its owner's firing flag is cleared. Each shooter has at
	 * most one shot in flight, because it only fires while that flag is false.
	 */
	private void moverDisparos(float delta) {		
		siguienteDisparo:
		for (Disparos disparo : world.getDisparos()) {
			disparo.update(delta);
			if (disparo.getChoco()) {
				world.getDisparos().removeValue(disparo, true);
				if (disparo.getDisparodeMario()) {
					mario.setDisparando(false);
				} else {
					disparo.getBowser().setDisparando(false);
				}
			} else {
				//Disparos de MARIO
				if (disparo.getDisparodeMario()) {
					//Disparo impacta inimigo
					for (Enemigos inimigo : world.getInimigos()){
					if (disparo.impactarInimigo(inimigo)) {
						Sonidos.impacto.play();
						world.getDisparos().removeValue(disparo, true);
						mario.setDisparando(false);
						inimigo.restarVida();
						// The enemy is removed only when its lives reach exactly 0.
						if (inimigo.vidas == 0 ) {
							world.getInimigos().removeValue(inimigo, true);
						 }						
						// The shot is spent: no other enemy nor Bowser takes a life from it.
						continue siguienteDisparo;
					   }
				    }
					if (disparo.impactarBowser(world.getBowser())) {
						Sonidos.impacto.play();
						world.getDisparos().removeValue(disparo, true);
						mario.setDisparando(false);
						world.getBowser().restarVida();
						if (world.getBowser().vidas == 0 ) {
						  // Bowser losing his last life ends the game with true.
						  GameScreen.acabarJuego(true);
						}
					}
				} else {
					//Disparos inimigos
					if (disparo.alcanzarMario()) {
						Sonidos.impacto.play();
						disparo.getBowser().setDisparando(false);
						world.getDisparos().removeValue(disparo, true);
						mario.eventoMuerte();
						world.createDemoWorld();
						// The respawn point depends on progress. Past x = 40, Mario returns at
						// (61, 7); otherwise he returns to the start at (1, 13).
						if (mario.getPosition().x > 40) {
							mario.getPosition().x = 61;
							mario.getPosition().y = 7;
						} else {
							mario.getPosition().x = mario.POSX_INICIAL;
							mario.getPosition().y = mario.POSY_INICIAL;
						}
					} 
				}
			}
		}

	}

	private void processInput() {
		// Mario fires only when none of his shots is still in flight.
		if (keys.get(Keys.FIRE) && !mario.getDisparando() ) {
			Sonidos.disparoMario.play();
			disparoMario();
		}
		
		if (keys.get(Keys.JUMP)) {
			// A jump starts only if Mario is not already jumping, falling or crashing. It starts
			// with an upward speed of 7.
			if (!mario.getSaltando()
					&& mario.getState() != Mario.State.CAYENDO
					&& mario.getState() != Mario.State.CHOCANDO) {
				Sonidos.salto.play();
				mario.setSaltando(true);
				mario.getVelocity().y = Mario.JUMP_VELOCITY;			
				
			}
		}
		
		if (keys.get(Keys.LEFT)) {
			if (mario.getState() != Mario.State.CHOCANDO) {
			    mario.setFacingLeft(true);	
				mario.setState(Mario.State.CAMINANDO);
				mario.getVelocity().x = -Mario.SPEED;				
			}
		}

		if (keys.get(Keys.RIGHT)) {
			if (mario.getState() != Mario.State.CHOCANDO) {
				mario.setFacingLeft(false);
				mario.setState(Mario.State.CAMINANDO);
				mario.getVelocity().x = Mario.SPEED;
			}
		}
		
		// Holding both directions or neither stops Mario and clears his horizontal motion.
		if ((keys.get(Keys.LEFT) && keys.get(Keys.RIGHT))
				|| (!keys.get(Keys.LEFT) && !keys.get(Keys.RIGHT))) {
			mario.setState(Mario.State.QUIETO);
			mario.getAcceleration().x = 0; 
			mario.getVelocity().x = 0;			
		}
		
		if (keys.get(Keys.PAUSA)) {
			GameScreen.pausa = true ;
		}
		
	}
	
	private void aumentarTempo(float delta) {
		World.tiempo = World.tiempo + delta;
		
	}
	
	private void chocarConMuros(float delta) {
		float newposx = 0.0f;
		// Comprobar lados
		if (keys.get(Keys.LEFT)) {
			// The probe distance matches the walking speed of 6. LEFT wins when both keys are
			// held.
			newposx = -Mario.SPEED * delta;
		} else if (keys.get(Keys.RIGHT)) {
			newposx = Mario.SPEED * delta;
		}
		if (mario.comprobarChoquesLimites(newposx)) {
			mario.setSaltando(false);
			mario.setState(Mario.State.CHOCANDO);
			mario.getVelocity().x = 0;
		}
	}

	/**
	 * Asigna gravidad a mario .
	 * 
	 * @param delta
	 */
	private void comprobarGravidade(float delta) {
		if (!mario.getSaltando()) {
			// The fall probe covers 6 * delta, the same as the fall speed set below.
			if (mario.caeGravedad(delta * 6f)) {
				mario.getVelocity().y = -6f;
				// y si no está chocando, está cayendo:
				if (mario.getState() != Mario.State.CHOCANDO) {
					mario.setState(Mario.State.CAYENDO);
				}
			} else {
				// no está cayendo, significa que está en el suelo
				mario.getVelocity().y = 0;
				if (mario.getState() == Mario.State.CAYENDO) {
					mario.setState(Mario.State.QUIETO);
				}
			}
		}
	}

	/**
	 * Al llegar a la altura máxima del salto, mario empieza a caer.
	 */
	private void comprobarSalto() {
		if (mario.getSaltando() && mario.saltarAlturaMaxima()) {
			mario.setState(Mario.State.CAYENDO);
			mario.setSaltando(false);
			mario.getVelocity().y = 0;
		}
	}

	/**
	 * Disparo de mario
	 */
	private void disparoMario(){
		// The shot starts at Mario's mid-height, on the edge he faces.
		float posy = mario.getPosition().y + mario.getRectangulos().height / 2;
		float posx; 
		Disparos.Direccion dir; 
		if (mario.isFacingLeft()) {
			posx = mario.getPosition().x ; 
			dir = Disparos.Direccion.LEFT;
		} else {
			posx = mario.getPosition().x + mario.getRectangulos().width ;
			dir = Disparos.Direccion.RIGHT;
		}
		Disparos disparo = new Disparos(world, posx, posy, dir, true );
		mario.setDisparando(true);		
		world.getDisparos().add(disparo);
	}
	
	/**
	 * Cuando mario toca a un inimigo, muere.
	 */
	private void comprobarChoqueInimigos() {
		// comprobar colisión de mario con el inimigo 
		if (mario.comprobarChoquesEnemigos(world.getInimigos())) {
			mario.eventoMuerte();
			world.createDemoWorld();
			mario.getPosition().x = mario.POSX_INICIAL;
			mario.getPosition().y = mario.POSY_INICIAL;
		}
	}
	
	private void comprobarAtaqueBowser() {
		// comprobar colisión de mario con bowser
		if (mario.comprobarAtaqueBowser(world.getBowser())) {
			mario.eventoMuerte();
			world.createDemoWorld();
			mario.getPosition().x = 61;
			mario.getPosition().y = 7;
		}
	}
	
	
	/**
	 * Cuando de mario cae al precipicio, muere.
	 */
	private void MarioCaePrecipicio() {
		// A y below 0 means Mario fell off the world.
		if (mario.getPosition().y < 0) {
			Sonidos.muerte.play();
		mario.eventoMuerte();
			mario.getPosition().x = mario.POSX_INICIAL;
			mario.getPosition().y = mario.POSY_INICIAL;
		}
	}
	


	private void disparosBowser() {
		Bowser bowser = world.getBowser();
		// Si la posición de mario está dentro del radio de ataque del Bowser
		if (bowser.getPosition().x < (mario.getPosition().x)
				&& ((bowser.getPosition().x + bowser.getDistanciaDetectar()) > mario.getPosition().x)
				|| (bowser.getPosition().x > (mario.getPosition().x)
						&& bowser.getPosition().x
								- bowser.getDistanciaDetectar() < mario
						.getPosition().x)) {			
			
			//y mario se encuentra a la misma altura que bowser
			if ((int)bowser.getPosition().y == (int)mario.getPosition().y) {
				
				//si está mirando hacia un lado y pasa mario por el otro entonces se cambia la direccion
				if (bowser.getFacingLeft() && bowser.getPosition().x < mario.getPosition().x) {					
					bowser.cambiarSentido();
					//Cambia el lado si mario pasa por la izquierda y se está dirijiendo a la derecha
				} else if (!bowser.getFacingLeft()
						&& bowser.getPosition().x > mario.getPosition().x) {
					bowser.cambiarSentido();
				}
				
				// Bowser fires only when his previous shot has ended. The shot leaves 0.75 above
				// his base, from x + 1 when he faces right.
				if (!bowser.getDisparando()){
					bowser.setDisparando(true);
					Disparos disparo ; 					
					if (bowser.getFacingLeft()) {
						disparo = new Disparos(
								world,
								bowser.getPosition().x,
								bowser.getPosition().y + 0.75f,
								Disparos.Direccion.LEFT, bowser);
				} else {
						disparo = new Disparos(
								world,
								bowser.getPosition().x + 1f,
								bowser.getPosition().y + 0.75f,
								Disparos.Direccion.RIGHT , bowser);
				}
					world.getDisparos().add(disparo);
				
				}
			}
		} else {
			// With Mario out of range, Bowser keeps walking at SPEED in the direction he faces.
			if (bowser.getFacingLeft()) {
				bowser.getVelocity().x = -Enemigos.SPEED;
				} else {
				bowser.getVelocity().x = Enemigos.SPEED;					
			 }
		}		
	}
	
	
}
