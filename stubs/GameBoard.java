import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Stand-in for the game-board framework that Primary is written against, which no registry
 * serves: a small working replacement in Swing with only the members that Primary uses.
 * The board is a 500 x 500 drawing area, filled with its background colour and then painted by
 * the game, in a window with a Start button that starts timer 1.
 */
public class GameBoard extends JPanel
{
    private DrawableAdapter game;
    private JFrame frame;
    private Timer timer1;

    public GameBoard(DrawableAdapter game, String title)
    {
        this.game = game;
        setPreferredSize(new Dimension(500, 500));
        setFocusable(true);
        addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                int code = e.getKeyCode();
                char key;
                if (code == KeyEvent.VK_UP)
                    key = 'U';
                else if (code == KeyEvent.VK_DOWN)
                    key = 'D';
                else if (code == KeyEvent.VK_LEFT)
                    key = 'L';
                else if (code == KeyEvent.VK_RIGHT)
                    key = 'R';
                else if (code >= KeyEvent.VK_A && code <= KeyEvent.VK_Z)
                    key = (char) code;
                else
                    return;
                game.keyStruck(key);
                repaint();
            }
        });

        timer1 = new Timer(1000, e -> { game.timer1(); repaint(); });
        JButton start = new JButton("Start");
        // The button never takes the focus, so the arrow keys keep reaching the board.
        start.setFocusable(false);
        start.addActionListener(e -> { timer1.start(); requestFocusInWindow(); });

        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(this, BorderLayout.CENTER);
        frame.add(start, BorderLayout.SOUTH);
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        game.draw(g);
    }

    public void stopTimer(int n)
    {
        if (n == 1)
            timer1.stop();
    }

    void showWindow()
    {
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        requestFocusInWindow();
    }
}
