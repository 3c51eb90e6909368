// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	/** The server the client plays on, set by the host. */
	public MinecraftServer server;
	private final SoundManager soundManager = new SoundManager();

	public static Minecraft m_91087_() { return instance; }
	public SoundManager m_91106_() { return soundManager; }
}
