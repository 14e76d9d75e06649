// Plain stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player of a server with a game mode.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, BlockPos.ZERO, 0.0F, profile); }

    /**
     * Only the field changes here; Minecraft also updates abilities and the client.
     */
    public boolean setGameMode(GameType mode) { boolean changed = gameMode != mode; gameMode = mode; return changed; }
    @Override public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
}
