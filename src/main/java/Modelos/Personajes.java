package Modelos;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

/**
 * Base for every moving character. It holds position, box size, lives and the World whose block
 * lists the collision checks read.
 */
public class Personajes {

	public Vector2 position=new Vector2();
	protected Vector2 velocity=new Vector2();
	protected Rectangle rectangulos=new Rectangle();
	protected boolean facingLeft = true;
	protected boolean disparando = false;
	//objeto Mundo para poder trabajar con el dentro del personaje
	protected World mundo;
	public int vidas;
	
	/** constructor con todas las variables de arriba */
	public Personajes(Vector2 position,World mundo,float height,float width,int vidas) {
		// The caller's vector is kept, not copied, so update moves that same object.
		this.position=position;
		this.rectangulos.height=height;
		this.rectangulos.width=width;
		this.mundo=mundo;
		this.vidas=vidas;
	}
	/**
     * Restamos 1 vida
     */
	public void restarVida() {
		// There is no lower bound, so repeated calls take vidas below zero.
		this.vidas--;
	}
	
	public void setDisparando(boolean dispara){
    	disparando = dispara;
    }
	public boolean getDisparando(){
    	return disparando;
    }
	
	 
	 /** Comprueba si el personaje, desplazado newposx en horizontal, choca con algun bloque.
	  * @return true si choca con un bloque, false si no */
	public boolean comprobarChoquesMuros(float newposx) {
    	// This tests where the character would be after moving newposx, not where it is now. Any
    	// overlap with either block list blocks the move.
    	Rectangle posPersonaje;
    	/*hay que sumar newposx para comprobar la posicion a la que se movera el personaje.*/
    	posPersonaje = new Rectangle((this.position.x)+(newposx), this.position.y,
    			this.rectangulos.width, this.rectangulos.height);
		
    	/** hacemos el iterador para recorrer todos lo bloques de nuestro array de bloques */
		Iterator<Block> iterador = mundo.getBlocks().iterator();
		Rectangle posbloque = new Rectangle();
		Rectangle posbloque2 = new Rectangle();
		
		while(iterador.hasNext()) {
			Block block = iterador.next();
			posbloque.width=block.getRectangulo().width;
			posbloque.height=block.getRectangulo().height;
			posbloque.x = block.getPosition().x;
			posbloque.y = block.getPosition().y;
			
			  // Edges that only touch do not count as overlap, so a character resting exactly on a
			  // block top is not a wall hit.
			  if(Intersector.overlaps(posbloque, posPersonaje))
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
			
			if(Intersector.overlaps(posbloque2, posPersonaje))
			{
			  return true;
			}
		}
		return false;
	}
	public boolean isFacingLeft() {
		return facingLeft;
	}

	public void setFacingLeft(boolean facingLeft) {
		this.facingLeft = facingLeft;
	}
	
	public Vector2 getPosition() {
		return position;
	}

	public Vector2 getVelocity() {
		return velocity;
	}
    
	public Rectangle getRectangulos() {
		return rectangulos;
	}
	
	public boolean getFacingLeft() {
		return facingLeft;
	}
	  
	public void update(float delta) {
		// cpy() keeps velocity intact. The step is velocity times delta, in units per second.
		position.add(velocity.cpy().scl(delta));
	  }
}
