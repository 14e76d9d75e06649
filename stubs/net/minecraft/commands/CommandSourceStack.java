// Plain stand-in for Minecraft's net.minecraft.commands.CommandSourceStack: who runs a command, where, with what permission.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(MinecraftServer getServer, ServerLevel getLevel, int permission, boolean silent) {
    public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(getServer, getLevel, level, silent); }
    public CommandSourceStack m_81324_() { return new CommandSourceStack(getServer, getLevel, permission, true); }
}
