// Stands in for Minecraft's PlayerList.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;

public class PlayerList {
    private final HashSet<GameProfile> operators = new HashSet<>();

    /**
     * Empty here, while Minecraft's version adds the player to the list.
     */
    public void placeNewPlayer(Connection connection, ServerPlayer player, CommonListenerCookie cookie) {
    }

    public boolean isOp(GameProfile profile) {
        return operators.contains(profile);
    }

    public void op(GameProfile profile) {
        operators.add(profile);
    }
}
