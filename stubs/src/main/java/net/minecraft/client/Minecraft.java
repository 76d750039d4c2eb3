package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

/** Stand-in for the game client: the open screen and, once a world is joined, the player. */
public final class Minecraft {

    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    public final Font font = new Font();
    public Screen screen;
    public LocalPlayer player;

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) { screen.init(this, WIDTH, HEIGHT); }
    }
}
