/*
 * Moves a shot along a straight horizontal line at a fixed speed and answers collision queries
 * about it. update first moves the position, then runs comprobarChoque. That sets choco once the
 * shot is 10 or more units left or right of Mario, or overlaps a block in either of the world's
 * two block lists. The hit tests against an enemy, Bowser or Mario are separate queries, each a
 * radius 0.5 circle against a rectangle half the target's width.
 */
package Acciones;

import Modelos.Block;
import Modelos.Bowser;
import Modelos.Enemigos;
import Modelos.Mario;
import Modelos.World;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Disparos {
	public final float SIZE = 1f; 		
	final float VELOCIDAD = 7f; 
	Rectangle rectangulo = new Rectangle();
	Vector2 posicion;
	boolean choco; 
	World mundo;
	Vector2 velocidad; 	
	boolean disparoMario; 
	Bowser bowser;

	/**
	 * Any direction other than RIGHT gives a leftward velocity. This constructor leaves
	 * disparoMario false and bowser null.
	 */
	public Disparos(World mundo, float posinicialX, float posinicialY,
			Direccion direccion) {
		this.posicion = new Vector2(posinicialX, posinicialY);
		this.choco = false; 		
		this.rectangulo.height = SIZE;
		this.rectangulo.width = SIZE;
		this.mundo = mundo;

		if (direccion == Direccion.RIGHT) {
			velocidad = new Vector2(VELOCIDAD, 0);
		} else {
			velocidad = new Vector2(-VELOCIDAD, 0);
		}
	}

	public Disparos(World mundo, float posinicialX, float posinicialY, Direccion direccion, boolean disparomario ) {
		this(mundo,posinicialX,posinicialY,direccion);
		this.disparoMario= disparomario;
	}
	public Disparos(World mundo, float posinicialX, float posinicialY, Direccion direccion, Bowser bowser ) {
		this(mundo,posinicialX,posinicialY,direccion);
		this.disparoMario= false;
		this.bowser = bowser;
	}
        
      

   /**
    * Null unless the shot was built with the Bowser constructor.
    */
   public Bowser getBowser(){
        return bowser; 
   }
	
	public boolean getDisparodeMario(){
		return disparoMario;  
	}
	
	public Vector2 getPosition() {
		return posicion;
	}

	private void comprobarChoque() {
		Mario mario = mundo.getMario();		
		//Si la bala se aleja demasiado de mario, se da por chocada
		if ((posicion.x <= mario.getPosition().x -10 ) || (posicion.x >= mario.getPosition().x + 10 )){
			this.choco = true; 
		} else
		{
			// The radius 1 here is twice the 0.5 used by the hit tests below.
			Circle bala = new Circle(posicion, 1f);
			// This local shadows the field, so the height at the band tests below is still SIZE.
			// It is reused for every block.
			Rectangle rectangulo = new Rectangle();
			for (Block bloque : mundo.getBlocks()) {					
					// Skips blocks outside the band from y to y+SIZE. With the shot at y 3, a
					// block spanning 1–2 and one starting at 4.5 are both skipped.
					if (bloque.getPosition().y + bloque.getRectangulo().height <
							posicion.y)
						continue; 
					if (bloque.getPosition().y > posicion.y + this.rectangulo.height)
						continue; 
					rectangulo.width = bloque.getRectangulo().width; 
					rectangulo.height = bloque.getRectangulo().height; 
					rectangulo.x = bloque.getPosition().x; 
					rectangulo.y = bloque.getPosition().y; 
					if (Intersector.overlaps(bala, rectangulo) )
					{
						this.choco = true; 
						// The first overlap ends the check, so blocks after it and the second list
						// go untested.
						return;
					}
			}
			for (Block bloque : mundo.getBlocks2()) {					
				if (bloque.getPosition().y + bloque.getRectangulo().height <
						posicion.y)
					continue; 
				if (bloque.getPosition().y > posicion.y + this.rectangulo.height)
					continue; 
				rectangulo.width = bloque.getRectangulo().width; 
				rectangulo.height = bloque.getRectangulo().height; 
				rectangulo.x = bloque.getPosition().x; 
				rectangulo.y = bloque.getPosition().y; 
				if (Intersector.overlaps(bala, rectangulo) )
				{
					this.choco = true; 
					return;
				}
		}
		}
	}	

	public boolean getChoco() {
		return choco;
	}

	public void update(float delta) {
		// cpy() scales a copy, so velocidad keeps its value. At delta 0.016 the shot moves 0.112
		// units.
		posicion.add(velocidad.cpy().scl(delta));
		// Runs after the move, so choco reflects the new position.
		comprobarChoque();
	}
	
	public boolean impactarInimigo(Enemigos enemigos){
		Circle bala = new Circle(posicion, 0.5f);
		// The rectangle spans from the enemy's x to x + WIDTH/2.
		Rectangle rectangulo = new Rectangle(enemigos.getPosition().x, enemigos.getPosition().y, Enemigos.WIDTH/2, Enemigos.HEIGHT);	
		return (Intersector.overlaps(bala, rectangulo) );
	}
	
	public boolean impactarBowser(Bowser bowser){
		Circle bala = new Circle(posicion, 0.5f);
		Rectangle rectangulo = new Rectangle(bowser.getPosition().x, bowser.getPosition().y, Bowser.WIDTH/2, Bowser.HEIGHT);	
		return (Intersector.overlaps(bala, rectangulo) );
	}
	
	public boolean alcanzarMario() {
		Mario mario= mundo.getMario();
		Circle bala = new Circle(posicion, 0.5f);
		Rectangle posbloque = new Rectangle(mario.getPosition().x, mario.getPosition().y, Mario.WIDTH/2, Mario.HEIGHT);	
		return (Intersector.overlaps(bala, posbloque) );
	}

	public enum Direccion {
		LEFT, RIGHT
	}

}
