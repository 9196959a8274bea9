/*
 * Backs the infoserverversion command. A player holding InfoServer.server.version receives the
 * os.version system property, the operating system version the JVM reports. Others get a red
 * refusal, and non-player senders an uncoloured one.
 */
package com.github.privaria;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoserverversionExecutor implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("you are not a player !");
        }else{
            // The cast runs only after the instanceof check has confirmed a Player.
            Player p = (Player)sender;
            if(p.hasPermission("InfoServer.server.version")){
                p.sendMessage(ChatColor.GREEN + "the version of the OS of your server is "+ ChatColor.GOLD + System.getProperty("os.version"));
            }else{
                p.sendMessage(ChatColor.RED + "you have not the permission");
            }
        }
        // True on every path, so Bukkit shows no usage text.
        return true;
    }
}
