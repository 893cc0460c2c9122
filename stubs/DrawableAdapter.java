import java.awt.Graphics;

import javax.swing.SwingUtilities;

/**
 * Stand-in for the game-board framework that Primary is written against, which no registry
 * serves: a small working replacement in Swing with only the members that Primary uses.
 * A game extends this class and overrides the callbacks that it needs; the rest do nothing.
 */
public class DrawableAdapter
{
    /** Paints the game onto the board, after the board's background colour. */
    public void draw(Graphics g)
    {
    }

    /** Called once a second while timer 1 runs. */
    public void timer1()
    {
    }

    /** Called with 'U', 'D', 'L' or 'R' for the arrow keys and the upper-case letter of a letter key. */
    public void keyStruck(char key)
    {
    }

    /** Shows the board's window. */
    public static void showGameBoard(GameBoard board)
    {
        SwingUtilities.invokeLater(board::showWindow);
    }
}
