/*
 * Backs the infoserveros command. A player holding InfoServer.os receives the JVM's os.arch
 * property in gold, while others get a red refusal. Non-player senders are refused.
 */
package com.github.privaria;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoserverosExecutor implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("you are not a player");
        }else{
            Player p = (Player)sender;
            if(p.hasPermission("InfoServer.os")){
                // The property is sent as returned with " bits" appended, so an "amd64" value
                // reads "amd64 bits".
                p.sendMessage(ChatColor.GREEN + "the architecture of your server is " + ChatColor.GOLD +System.getProperty("os.arch") + " bits");
            }else{
                p.sendMessage(ChatColor.RED + "you have not the permission");
            }
        }
        // True on every path, so no usage text is shown.
        return true;
    }
}
