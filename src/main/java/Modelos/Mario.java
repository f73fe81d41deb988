package Modelos;

import Pantallas.GameScreen;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

/** El objeto Mario es el héroe que manejaremos por pantalla **/

public class Mario extends Personajes {
	
  //VARIABLES DE JUMPING ++++++++++++++++++++++++++++++++++++
	/** Estados posibles de Mario **/
	  
	public enum State {
    /**
     * QUIETO is the starting state.
     */
    QUIETO, CAMINANDO, SALTANDO, CHOCANDO, CAYENDO
	  }
	
	/** conteo de las monedas que lleva Mario; al llegar a 10 gana una vida **/
	public int numMonedas;
	// Vidas iniciales de Mario
	private final static int NUM_VIDAS_MARIO = 2;
	/** velocidad lateral **/
	public static final float SPEED = 6;	// unidad/seg
	/** Velocidad de salto en vertical**/
	public static final float JUMP_VELOCITY = 7.0f;
	/** altura máxima del salto de mario **/
	public static final float JUMP_ALTURA = 2.5f;
		/** miramos a partir de donde Mario tiene que dejar de "subir" su salto **/
	public float alturaMax;
	
	
	/** Variable para dibujar a mario con un tamaño especifico **/
	  public static final float WIDTH = 1.5f;
	  /**
	   * Mario's box is square, 1.5 by 1.5 world units.
	   */
	  public static final float HEIGHT = 1.5f;
	  
      /** posición inicial de Mario **/
	  public final float POSX_INICIAL = 1f;
	  public final float POSY_INICIAL = 13f;
	
	  
	  //vector para saltar o otras acciones
	  private Vector2 acceleration = new Vector2();
	  /** flag que indica si Mario esta saltando **/
	  private boolean saltando;
	  /**estado por defecto de mario al iniciarlo**/
	  private State state = State.QUIETO;
	  
	  /** Constructor de Mario **/
	  public Mario(Vector2 position, World mundo) {
		  // Mario starts with 2 lives, not jumping and in state QUIETO.
		  super(position,mundo, Mario.HEIGHT, Mario.WIDTH, NUM_VIDAS_MARIO);
		  saltando=false;
	  }
	 
	  	 /**
	     * Se detecta la muerte de Mario, perdemos 1 vida y reproducimos el sonido asociado a este evento.
	     * Si no quedan vidas se marca el fin del juego.
	     */
	  public void eventoMuerte() {
		  // The sound plays before the life is taken. finjuego is set on every death, so it
		  // becomes true only when this death brings vidas to zero.
		  Sonidos.muerte.play();
		  vidas--;
		  GameScreen.finjuego = estadoMuerte();
	  }
	
	  /**
	     * Comprueba si a Mario no le quedan vidas.
	     * 
	     * @return devolvemos true en caso de valer vidas 0
	     */
	  public boolean estadoMuerte() {
		  // Only a count of exactly zero ends the game.
		  if(vidas ==0) {
			return true;  
		  }else {
			  return false;
		  }
		  
	  }
	  /** Suma una moneda a Mario; al llegar a 10 le da una vida extra y reinicia el contador. */
		public void anhadirMonedas() {
			Sonidos.monedas.play();
			this.numMonedas += 1;
			// The tenth coin turns into a life and restarts the counter. For example, 9 coins plus
			// one gives vidas + 1 and numMonedas = 0.
			if (numMonedas == 10) {//monedas al 10 le damos 1 vida más y el marcador pondra 0 
				vidas++;
				numMonedas = 0;
			}
		}
		// funcion que te retorna el numero de monedas para mostrarlo en la barra del jugador. 
	    public int getMonedas(){
	    	return numMonedas;
	    }
	    /** Le pasamos al objeto Mario sus estados, como por ejemplo estar parado o saltar **/
	 	public State getState() {
			return state;
		}
		public void setState(State state) {
			this.state = state;
		}

		@Override
		public void update(float delta) {
		    // cpy() scales a temporary copy, so velocity itself is unchanged. At SPEED 6 and delta
		    // 0.016, Mario moves 0.096 units.
		    position.add(velocity.cpy().scl(delta));
		  }

		  public Vector2 getAcceleration() {
			  return acceleration;
		  }

		  void setAcceleration(Vector2 acceleration) {
			  this.acceleration = acceleration;
		  }
		  // voy a mirar si mario tiene cierta caida
		  public boolean caeGravedad(float posy) {
				//creo un rectangulo nuevo, el mismo rectangulo que Mario solo que hacia abajo
				Rectangle posMario = new Rectangle(getPosition().x, getPosition().y - posy,
						getRectangulos().width, getRectangulos().height);
				// Mario's probe has no side offset: his whole box moved down by posy.
				Rectangle posbloque = new Rectangle();
				Rectangle posbloque2 = new Rectangle();
				
				Iterator<Block> iterador = mundo.getBlocks().iterator();
				while (iterador.hasNext()) {
					Block block = iterador.next();
					posbloque.x = block.getPosition().x;
					posbloque.y = block.getPosition().y;
					posbloque.width = block.getRectangulo().width;
					posbloque.height = block.getRectangulo().height;
					// A block counts as ground only when its top is at or below Mario's feet.
					// Blocks level with his body are left to the lateral checks.
					if (posbloque.y + posbloque.height <= getPosition().y) {//si el bloque esta por debajo de los pies de Mario
						if (Intersector.overlaps(posbloque, posMario)) {// si intersectan las 2 posiciones
							return false;//hay bloque, no cae
						}
					}

				}
				
				iterador = mundo.getBlocks2().iterator();
				while(iterador.hasNext()) {
					Block block = iterador.next();
					posbloque2.x=block.getPosition().x;
					posbloque2.y=block.getPosition().y;
					posbloque2.width=block.getRectangulo().width;
					posbloque2.height=block.getRectangulo().height;
					//si el bloque2(levantable) esta por debajo de los pies de Mario
					if (posbloque2.y + posbloque2.height <= getPosition().y) {
						if (Intersector.overlaps(posbloque2, posMario)) {// si intersectan las 2 posiciones
							return false;//hay bloque, no cae
						}
					}
					
				}
				// si no hay ningun bloque, seguira cayendo(TRUE), si no (FALSE) me quedo sin bajar más
				return true;
			}
	 	// MOVER A MARIO TAMBIÉN NOS VALE PARA AVERIGUAR SI TIENE PROBLEMAS AL MOVERSE LATERALMENTE.
		/**
	     * Especificamente a nuestro personaje le hacemos una función que sea capaz de mirar la posición de Mario y prevenir los
	     * choques laterales contra bloques al moverse en sentido lateral.
	     * 
	     * @param newposx desplazamiento lateral que se quiere aplicar a Mario
	     * @return si Mario está chocando con un bloque, True - choca, False - puede seguir.
	     */
		 public boolean comprobarChoquesLimites(float newposx) {

		    	// coordenadas Y e X influtirán a la hora de dibujar a mario
		    	Rectangle posMario;
		    	// hay que sumar newposx para comprobar la posicion a la que se movera Mario
		    	posMario = new Rectangle((this.position.x)+(newposx), this.position.y,
		    			this.rectangulos.width, this.rectangulos.height);
				
		    	/** hacemos el iterador para recorrer todos lo bloques de nuestro array de bloques */
				Iterator<Block> iterador = mundo.getBlocks().iterator();
				Rectangle posbloque = new Rectangle();
				Rectangle posbloque2 = new Rectangle();
				
				while(iterador.hasNext()) {
					Block block = iterador.next();
					posbloque.width=block.getRectangulo().width;
					posbloque.height=block.getRectangulo().height;
					posbloque.x=block.getPosition().x;
					posbloque.y=block.getPosition().y;
					
					// Side effect: any first-list block lying wholly above Mario's head sets
					// QUIETO, whether or not it touches him. This runs before the overlap test.
					if(posbloque.y > this.getPosition().y + this.rectangulos.height) {
						this.setState(State.QUIETO);
					}
					// The first block that overlaps the shifted box ends the search. Blocks in the
					// second list cannot change the state.
					if(Intersector.overlaps(posbloque, posMario))
				    {
						return true;
				    }
				}
					
				iterador = mundo.getBlocks2().iterator();
				while(iterador.hasNext()) {
					Block block = iterador.next();
					posbloque2.width=block.getRectangulo().width;
					posbloque2.height=block.getRectangulo().height;
					posbloque2.x = block.getPosition().x;
					posbloque2.y = block.getPosition().y;
					
					if(Intersector.overlaps(posbloque2, posMario))
				    {
				    	return true;
				    }
					
				}
				return false;
		    }
		 /** Devuelve si Mario esta saltando. */
		 public boolean getSaltando(){
		    	return saltando;
		    }
		    /** Marca si Mario esta saltando; al empezar el salto se fija la altura máxima que puede alcanzar.
		     * @param salto true si empieza a saltar, false si deja de saltar
		     */
		    public void setSaltando(boolean salto){
		    	saltando = salto;
		    	// The jump ceiling is fixed when the jump starts: from y = 3 it is 5.5. Clearing
		    	// the flag sets it to 0, so saltarAlturaMaxima is true for any y of 0 or more.
		    	if (salto) alturaMax = this.position.y + JUMP_ALTURA;
		    	else alturaMax = 0;
		    }
		    
		    /**
		     * @return true si la posicion Y de Mario ha llegado a la altura máxima del salto
		     */
		    public boolean saltarAlturaMaxima(){
		    	// Reaching the ceiling exactly counts as arrived.
		    	return (this.position.y>=alturaMax);
		    }
		    
		 // Para contactar con los enemigos
		    /**
		     * Comprueba por cada uno de los enemigos del mundo si hay choque o no, con el bucle for y de esta manera
		     * detectaremos al primero que intersecte.
		     * @param inimigos vector de enemigos (se usan los enemigos del mundo)
		     * @return devolvemos un true o false, true : ha habido contacto con algún enemigo ; false: no ha habido contacto.
		     */
		 public boolean comprobarChoquesEnemigos(Array<Enemigos> inimigos){
		    	Rectangle posMario, posEnemigos;
		    	posMario = new Rectangle(this.getPosition().x, this.getPosition().y,
		    			this.getRectangulos().width , this.getRectangulos().height );
				
		    	posEnemigos = new Rectangle();
		    	
		    	for(Enemigos enemigo : mundo.getInimigos()) {
		    		posEnemigos.x=enemigo.getPosition().x;
		    		// The enemy box is lowered by 0.3 before the test. The first enemy that
		    		// overlaps returns true.
		    		posEnemigos.y=enemigo.getPosition().y-0.3f;
					posEnemigos.width=Enemigos.WIDTH;
					posEnemigos.height=Enemigos.HEIGHT;
					if(Intersector.overlaps(posMario, posEnemigos))
				    {
						return true;
				    }
				}
				return false;
		 }
		 
		 /**
		     * Comprueba a Bowser intersectando su rectangulo con el de Mario
		     * posicion de rectangulos
		     * @return devolvemos un true o false, false: no ha habido choque contra Mario
		     */
		 public boolean comprobarAtaqueBowser(Bowser bowser){
		    	Rectangle posMario, posBowser;
		    	posMario = new Rectangle(this.getPosition().x, this.getPosition().y,
		    			this.getRectangulos().width , this.getRectangulos().height );
				
		    	posBowser = new Rectangle();
		    	
		    	posBowser.x=bowser.getPosition().x;
		    	// Bowser's box is lowered by 0.3 and uses the class sizes, as done for enemies.
		    	posBowser.y=bowser.getPosition().y-0.3f;
		    	posBowser.width=Bowser.WIDTH;
		    	posBowser.height=Bowser.HEIGHT;
				return Intersector.overlaps(posMario, posBowser);
		 }
		    
}
