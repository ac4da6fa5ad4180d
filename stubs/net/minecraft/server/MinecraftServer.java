// Stands in for Minecraft's dedicated server.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.dedicated.DedicatedServerProperties;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() {
        return playerList;
    }

    /**
     * Unlike the real server's main, this one treats each argument as a player UUID and prints its
     * op status.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("motd=" + new DedicatedServerProperties("server.properties").getStringRaw("motd"));

        final MinecraftServer server = new MinecraftServer();
        for (final String uuid : args) {
            final GameProfile profile = new GameProfile(UUID.fromString(uuid), uuid);
            server.playerList.placeNewPlayer(null, new ServerPlayer(server, profile), null);
            System.out.println(uuid + " op=" + server.playerList.isOp(profile));
        }
    }
}
