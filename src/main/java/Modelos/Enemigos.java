package Modelos;

import Principal.Principal_2;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

/** El objeto Enemigos es el enemigo normal que generaremos en el mapa **/

public class Enemigos extends Personajes  {

	/**
	 * Sizes are in world units. comprobarChoquesEnemigos uses these constants, not each enemy's
	 * own rectangle.
	 */
	public static final float HEIGHT = 1.5f;
	public static final float WIDTH = 1f;
	// se fija en el constructor segun la dificultad elegida
	public static float SPEED = 0f;
	//Barra de salud de los enemigos
	private final static int NUM_VIDAS_ENEMIGOS = 2;

	public enum State {
		MOVIENDOSE, CHOCAMUROS, LLEGAVACIO
	}

	State state = State.MOVIENDOSE;
	

	/**
	 * SPEED is static, so every new enemy resets it for all enemies. "dificil" gives 3.5; any
	 * other value, including null, gives 2.
	 */
	public Enemigos(Vector2 position, World mundo) {
		
		super(position, mundo, HEIGHT,WIDTH,NUM_VIDAS_ENEMIGOS); 
		//segun la dificultad van a tener una velocidad u otra
		if("dificil".equals(Principal_2.dificultad)) {
			SPEED = 3.5f;
		}else {
			SPEED = 2f;
		}
		//le pasa la velocidad en las x, lo mando para la izquierda sentido negativo.
		this.velocity.x=-SPEED;
	}
	/**
     * El malo cambiará de sentido si choca con un bloque o llega a no tener tierra bajo sus pies
     * actuaremos como si Mario lo ha sacado de su zona de confort empezando a andar en sentido
     * contrario.
     */
	public void cambiarSentido() {
		if (this.facingLeft) {
			this.velocity.x = -velocity.x;
			this.facingLeft = false;
		} else {
			this.velocity.x = -velocity.x;
			this.facingLeft = true;
		}
	}

	public State getState() {
		return state;
	}
	/**
     * segun los estados de My Malo cambiara de movimiento en la pantalla. 
     * 
     * @param newState
     */
	public void setState(State newState) {
		this.state = newState;
	}
	/**
     * El malo es como nuestro héroe,necesita una función que le ayude a saber si está tocando el suelo
     * o no. En caso de estar encima de un bloque devolveremos que no cae.
     * 
     * @param posy restado a la posicion del enemigo, comprobaremos si podemos seguir hacia abajo.
     * @return false si hay terreno debajo, true si puede seguir cayendo
     */
	public boolean caeGravedad(float posy) {
		// Same probe as Bowser's, on a 1-wide body. At x = 4, facing left covers 3.1 to 4.1, while
		// facing right covers 4.9 to 5.0, only 0.1 wide.
		Rectangle posenem;
		/*hay que restar si va por la derecha y sumar por la izquierda 0,9 para que se describa bien la forma del personaje al
		  hacer el calculo de la intersección.*/
		if(getFacingLeft()==true) { // quiere decir que está mirando a la izquierda
			posenem= new Rectangle(getPosition().x-0.9f, getPosition().y - posy,
					getRectangulos().width, getRectangulos().height);
			
		}else { //quiere decir que está mirando a la derecha
			posenem = new Rectangle(getPosition().x+0.9f, getPosition().y - posy,
					getRectangulos().width-0.9F, getRectangulos().height);
			
		}
		/** hacemos el iterador para recorrer todos lo bloques de nuestro array de bloques */
		Iterator<Block> iterador = mundo.getBlocks().iterator();
		Rectangle posbloque = new Rectangle();
		while (iterador.hasNext()) {
			Block block = iterador.next();
			posbloque.x = block.getPosition().x;
			posbloque.y = block.getPosition().y;
			posbloque.width = block.getRectangulo().width;
			posbloque.height = block.getRectangulo().height;
			// Blocks whose top is above the enemy's feet are ignored, so side walls never count as
			// ground.
			if (posbloque.y + posbloque.height <= getPosition().y) {
				if (Intersector.overlaps(posbloque, posenem)) {// si intersectan el bloque y el enemigo
					return false;//hay bloque, no cae
				}
			}
		}
		iterador = mundo.getBlocks2().iterator();
		while(iterador.hasNext()) {
			Block block = iterador.next();
			posbloque.x=block.getPosition().x;
			posbloque.y=block.getPosition().y;
			posbloque.width=block.getRectangulo().width;
			posbloque.height=block.getRectangulo().height;
			if (posbloque.y + posbloque.height <= getPosition().y) {// si el bloque esta por debajo de MI malo normal
				if (Intersector.overlaps(posbloque, posenem)) {// si intersectan el bloque y el enemigo
					return false;//hay bloque, no cae
				}
			}
		}
		
		// No block found under the probe in either list, empty lists included, means the enemy
		// keeps falling.
		return true;
	}
}
