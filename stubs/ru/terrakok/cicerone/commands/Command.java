// Stand-in for Cicerone's Command: one navigation step.
package ru.terrakok.cicerone.commands;

public interface Command {
}
