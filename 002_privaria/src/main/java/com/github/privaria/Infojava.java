/*
 * Answers a player's command with the running JVM's java.version property, gated by a permission
 * node. Console and other non-player senders get a plain refusal instead.
 */
package com.github.privaria;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Infojava implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("you are not a player !");
        }else{
            Player p = (Player) sender;
            if(p.hasPermission("InfoServer.java.version")){
                p.sendMessage(ChatColor.GREEN + "the version of java is "+ ChatColor.GOLD + System.getProperty("java.version"));
            }else{
                p.sendMessage(ChatColor.RED + "you have not the permission");
            }
        }
        // Returning true on every path means Bukkit never shows the command's usage text, even
        // after a refusal.
        return true;
    }
}
