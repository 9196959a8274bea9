/*
 * Backs the infoserver command, as bound in Infoserver. A player holding InfoServer.server.name
 * receives the os.name system property in gold, while others get a red refusal. Non-player senders
 * get an uncoloured refusal.
 */
package com.github.privaria;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoserverExecutor implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("you are not a player !");
        }else{
            Player p = (Player)sender;
            if(p.hasPermission("InfoServer.server.name")){
                p.sendMessage(ChatColor.GREEN + "the OS of your server is "+ ChatColor.GOLD + System.getProperty("os.name"));
            }else{
                p.sendMessage(ChatColor.RED + "you have not the permission");
            }
        }
        // True on every path, so Bukkit never falls back to the usage message.
        return true;
    }
}
