package Modelos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

/** El objeto Bowser es el enemigo final que generaremos en el mapa **/
public class Bowser extends Personajes  {

	  /**
	   * Sizes are in world units, where one Block cell is 1 by 1. Bowser is 2 cells wide and 2.75
	   * tall.
	   */
	  public static final float HEIGHT = 2.75f;
	  public static final float WIDTH = 2.0f;
	  public static final float SPEED = 1f;	// velocidad unidad/seg
	  
	  //Barra de salud del jefe
	  private final static int NUM_VIDAS = 4;
	  
	  /**
	   * Distance in world units, copied into distanciaDetectar when Bowser is built.
	   */
	  public static final float DETECCION_MARIO=15f;
	  public enum State {
		    MOVIENDOSE, CHOCAMUROS, LLEGAVACIO
		  }
	  
	  State state = State.MOVIENDOSE;
	  //distancia a la que Bowser detecta a Mario
	  float distanciaDetectar;
	  
	/**
	 * Starts with four lives, an x speed of SPEED (1 unit per second) and a detection distance of
	 * 15 units.
	 */
	public Bowser(Vector2 position,World mundo) {
		// pasa los vertices del objeto al constructor del padre 
		super(position,mundo,HEIGHT,WIDTH,NUM_VIDAS);
		//le pasa la velocidad en las x
		velocity.x=Bowser.SPEED;
		//miro la velovidad de Bowser segun se construye
		Gdx.app.log("Bowser constructor", "tiene una velocidad de "+velocity.x);
		//le decimos la distancia MIN a la que tiene que estar Mario para detectarlo
		distanciaDetectar=DETECCION_MARIO;
	}
	
	/**
     * funcion get para obtener el atributo distanciaDetectar
     * 
     * @return devuelvo la distancia a la que el malo detecta a Mario
     */
	public float getDistanciaDetectar() {
		return distanciaDetectar;
	}

	/**
     * El malo cambiará de sentido si choca con un bloque o llega a no tener tierra bajo sus pies
     * actuaremos como si Mario lo ha sacado de su zona de confort empezando a andar en sentido contrario.
     */
	public void cambiarSentido() {
		if(this.facingLeft) {
			this.velocity.x=-velocity.x;
			this.facingLeft=false;
		}else {
			this.velocity.x=-velocity.x;
			this.facingLeft=true;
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
     * El malo es como nuestro héroe, necesita una función que le ayude a saber si está tocando el suelo o
     * no. En caso de estar encima de un bloque devolveremos que no cae.
     * 
     * @param posy restado a la posicion de Bowser, comprobaremos si podemos seguir hacia abajo.
     * @return false si hay terreno debajo, true si puede seguir cayendo
     */

	public boolean caeGravedad(float posy) {
		// The probe is Bowser's box moved down by posy. Facing left shifts it 0.9 left at full
		// width; facing right shifts it 0.9 right and trims 0.9 off the width. With x = 10 and
		// width 2, left covers 9.1 to 11.1 and right covers 10.9 to 12.0.
		Rectangle posBowser;
		/*hay que restar si va por la derecha y sumar por la izquierda 0,9 para que se describa bien la forma del personaje al
		  hacer el calculo de la intersección.*/
		if(getFacingLeft()==true) { // quiere decir que está mirando a la izquierda
			posBowser = new Rectangle(getPosition().x -0.9f, getPosition().y - posy,
					getRectangulos().width, getRectangulos().height);
			
		}else { //quiere decir que está mirando a la derecha
			posBowser = new Rectangle(getPosition().x +0.9f, getPosition().y - posy,
					getRectangulos().width-0.9f, getRectangulos().height);
			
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
			// Only blocks whose top is at or below Bowser's feet count as ground, so a wall beside
			// the body never stops the fall.
			if (posbloque.y + posbloque.height <= getPosition().y) {
				if (Intersector.overlaps(posbloque, posBowser)) {// si intersectan el bloque y Bowser
					return false;//hay bloque, no cae
				}
			}
		}
		 
		// The second block list is ground as well; a hit in either list returns false.
		iterador = mundo.getBlocks2().iterator();
		while(iterador.hasNext()) {
			Block block = iterador.next();
			posbloque.x=block.getPosition().x;
			posbloque.y=block.getPosition().y;
			posbloque.width=block.getRectangulo().width;
			posbloque.height=block.getRectangulo().height;
			if (posbloque.y + posbloque.height <= getPosition().y) {// si el bloque esta por debajo Bowser
				if (Intersector.overlaps(posbloque, posBowser)) {// si intersectan el bloque y Bowser
					return false;//hay bloque, no cae
				}
			}
		}
		
		// No supporting block in either list, including when both lists are empty, means Bowser
		// keeps falling.
		return true;
	}
	

}
