/*
 * Desktop entry point that opens an LWJGL3 window sized Principal_2.WIDTH by HEIGHT with a fixed
 * title, then hands control to Principal_2, which drives the screens from then on.
 */
package com.me.superMario;

import Principal.Principal_2;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Lanzador de escritorio: abre la ventana de 800x600 con el juego. */
public class Main {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Juego de plataformas");
        config.setWindowedMode(Principal_2.WIDTH, Principal_2.HEIGHT);
        new Lwjgl3Application(new Principal_2(), config);
    }
}
