/*
 * Runs Primary's game under JUnit and plays it through its board. A @BeforeAll step starts
 * Primary.main on its own thread and answers the dialogs it shows. The tests then set Primary's
 * static fields, send key presses and Start clicks, and compare FACES, time, the highlighter or
 * painted pixels with what they expect. All tests share one board and the same static fields, so
 * most set time and the highlighter position themselves. Cells are written as two digits, row then
 * column.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Runs Primary.main once, answering its dialogs as a player would, then plays on its board. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PrimaryTest
{
    /**
     * These are 24-bit RGB values that rgb() results are compared with; rgb() masks off the alpha
     * byte first.
     */
    static final int YELLOW = 0xFFFF00, RED = 0xFF0000, MAGENTA = 0xFF00FF;

    @BeforeAll
    static void start() throws Exception
    {
        // Main runs on a separate thread because its dialogs block until answered, and answer()
        // below presses them from this thread.
        Thread main = new Thread(() -> {
            try { Primary.main(new String[0]); } catch (Exception e) { throw new RuntimeException(e); }
        });
        main.start();
        // The first dialog gets the name "Ann", which the start test reads back from Primary.name;
        // the next three get OK with nothing typed.
        answer("Ann");
        for (int i = 0; i < 3; i++)
            answer(null);
        // Waits at most ten seconds for main to return, and fails if it is still running.
        main.join(10000);
        assertFalse(main.isAlive());
        // This empty task waits behind anything main queued on the event thread, such as
        // showGameBoard's invokeLater, so the window is up before any test runs.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Right after main: some set of M presses, found here by trying them all, wins the dealt board. */
    @Test
    @Order(1)
    void theDealtBoardCanBeWonWithM() throws Exception
    {
        Primary.time = 60;
        boolean[][] dealt = copy();
        int presses = 0;
        // Tries the 65536 subsets of cells in order until reds reports none left red; if no subset
        // works, presses ends at 65536.
        while (presses < 1 << 16 && reds(dealt, presses) > 0)
            presses++;
        // Bit p selects cell p, at row p/4 and column p%4, placed at x = 145+60*col and y =
        // 150+60*row; for example p = 6 gives row 1, column 2, at (265, 210).
        for (int p = 0; p < 16; p++)
            if ((presses >> p & 1) == 1)
            {
                Primary.hl.setX(145 + 60 * (p % 4));
                Primary.hl.setY(150 + 60 * (p / 4));
                key(KeyEvent.VK_M);
            }
        for (boolean[] row : Primary.FACES)
            for (boolean face : row)
                assertTrue(face, "dealt board cannot be won");
    }

    @Test
    void mOffTheGridChangesNothing() throws Exception
    {
        Primary.time = 60;
        Primary.hl.setX(145);
        Primary.hl.setY(150);
        boolean[][] before = copy();
        // From column 0 at x 145, LEFT takes the highlighter 60 pixels left to x 85, one column
        // off the grid.
        key(KeyEvent.VK_LEFT);
        assertEquals(85, Primary.hl.getX());
        key(KeyEvent.VK_M);
        assertEquals("", changed(before));
        // 385 = 145 + 60*4 is one column past the last.
        Primary.hl.setX(385);
        key(KeyEvent.VK_M);
        assertEquals("", changed(before));
    }

    @Test
    void startOpensTheBoardWithAFaceInEveryCell()
    {
        assertEquals("Ann", Primary.name);
        JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(Primary.gb);
        assertTrue(frame.isShowing());
        assertEquals("The Smileys by QRT", frame.getTitle());
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                assertTrue(Primary.s[row][col] != null && Primary.rs[row][col] != null);
    }

    @Test
    void arrowsMoveTheHighlighterAndMFlipsTheFaceAndItsNeighbours() throws Exception
    {
        Primary.time = 60;
        Primary.hl.setX(145);
        Primary.hl.setY(150);
        // Right then Down moves from (145,150) to (205,210), which is cell 1,1; M there flips 11,
        // 01, 21, 10 and 12, sorted as "0110111221".
        key(KeyEvent.VK_RIGHT);
        key(KeyEvent.VK_DOWN);
        assertEquals(205, Primary.hl.getX());
        assertEquals(210, Primary.hl.getY());
        boolean[][] before = copy();
        key(KeyEvent.VK_M);
        assertEquals("0110111221", sorted(changed(before)));

        // With time at 0, M must change nothing.
        Primary.time = 0;
        before = copy();
        key(KeyEvent.VK_M);
        assertEquals("", changed(before));
    }

    /** Each of the sixteen cells has its own blocks in keyStruck: M flips it and its neighbours. */
    @Test
    void mAtEveryCellFlipsExactlyThatCellAndItsNeighbours() throws Exception
    {
        Primary.time = 60;
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
            {
                Primary.hl.setX(145 + 60 * col);
                Primary.hl.setY(150 + 60 * row);
                String expected = "" + row + col;
                // Adds only neighbours inside the grid, so the corner 0,0 expects "00", "10" and
                // "01".
                for (int[] d : new int[][] {{-1, 0}, {1, 0}, {0, -1}, {0, 1}})
                    if (row + d[0] >= 0 && row + d[0] < 4 && col + d[1] >= 0 && col + d[1] < 4)
                        expected += "" + (row + d[0]) + (col + d[1]);
                // The copy is taken per cell because FACES keeps every earlier press.
                boolean[][] before = copy();
                key(KeyEvent.VK_M);
                assertEquals(sorted(expected), sorted(changed(before)), "M at " + row + "," + col);
            }
    }

    @Test
    void facesAndHighlighterArePaintedInTheirColours() throws Exception
    {
        Primary.hl.setX(145);
        Primary.hl.setY(150);
        Primary.FACES[0][0] = true;
        Primary.FACES[3][3] = false;
        BufferedImage image = paint();
        // With the highlighter at (145,150), face 0,0 spans (150,150) to (200,200) and face 3,3
        // starts at (330,330), so each point is inside its face and clear of the eyes. The point x
        // 147 lies in the magenta square's 5-pixel margin, left of the face.
        assertEquals(YELLOW, rgb(image, 175, 158));
        assertEquals(RED, rgb(image, 355, 338));
        assertEquals(MAGENTA, rgb(image, 147, 175));

        key(KeyEvent.VK_DOWN);
        image = paint();
        // DOWN moves the square 60 pixels down, so the margin is magenta at y 235 and no longer at
        // 175.
        assertEquals(MAGENTA, rgb(image, 147, 235));
        assertNotEquals(MAGENTA, rgb(image, 147, 175));
    }

    @Test
    void startCountsDownToZeroAndStopsThere() throws Exception
    {
        // Keeps the board from being full, unlike the next test, where a full board is expected to
        // show a YOU WIN dialog.
        Primary.FACES[0][0] = false;
        Primary.time = 2;
        clickStart();
        // Polls for up to six seconds until time reaches 0, then checks it is still 0 after
        // another 1.5 seconds.
        long end = System.currentTimeMillis() + 6000;
        while (Primary.time > 0 && System.currentTimeMillis() < end)
            Thread.sleep(50);
        assertEquals(0, Primary.time);
        Thread.sleep(1500);
        assertEquals(0, Primary.time);
    }

    @Test
    void aFullBoardWinsOnTheNextTick() throws Exception
    {
        for (boolean[] row : Primary.FACES)
            java.util.Arrays.fill(row, true);
        Primary.time = 30;
        clickStart();
        JOptionPane win = dialog();
        assertEquals("YOU WIN", win.getMessage());
        click(find(win, JButton.class, b -> true));
        Thread.sleep(1500);
        // The test expects only one decrement, from 30, so the countdown must not continue after
        // the win.
        assertEquals(29, Primary.time);
    }

    static void clickStart() throws Exception
    {
        click(find(SwingUtilities.getWindowAncestor(Primary.gb), JButton.class, b -> b.getText().equals("Start")));
    }

    static void key(int code) throws Exception
    {
        // GameBoard's listener maps the code to 'U', 'D', 'L', 'R' or the letter, calls keyStruck
        // and repaints; invokeAndWait returns only after that.
        SwingUtilities.invokeAndWait(() -> Primary.gb.dispatchEvent(
            new KeyEvent(Primary.gb, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
    }

    static BufferedImage paint() throws Exception
    {
        // The image matches the board's 500 x 500 size, and paint fills the background before
        // game.draw.
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> Primary.gb.paint(image.getGraphics()));
        return image;
    }

    static int rgb(BufferedImage image, int x, int y)
    {
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    static boolean[][] copy()
    {
        // Each row is cloned, since cloning only the outer array would share the rows with FACES.
        boolean[][] faces = new boolean[4][];
        for (int row = 0; row < 4; row++)
            faces[row] = Primary.FACES[row].clone();
        return faces;
    }

    /** The cells that differ from before, as row and column digits. */
    static String changed(boolean[][] before)
    {
        String cells = "";
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                if (before[row][col] != Primary.FACES[row][col])
                    cells += "" + row + col;
        // For example, a flip of 0,0 and 0,1 gives "0001".
        return cells;
    }

    /** The red faces left after pressing M at each cell p whose bit p is set in presses. */
    static int reds(boolean[][] board, int presses)
    {
        int reds = 0;
        for (int cell = 0; cell < 16; cell++)
        {
            boolean face = board[cell / 4][cell % 4];
            for (int p = 0; p < 16; p++)
                if ((presses >> p & 1) == 1 && Math.abs(p / 4 - cell / 4) + Math.abs(p % 4 - cell % 4) <= 1)
                    face = !face;
            reds += face ? 0 : 1;
        }
        return reds;
    }

    static String sorted(String cells)
    {
        java.util.List<String> list = new java.util.ArrayList<>();
        // Comparing the sorted pairs makes the order in which changed() lists cells irrelevant.
        for (int i = 0; i < cells.length(); i += 2)
            list.add(cells.substring(i, i + 2));
        java.util.Collections.sort(list);
        return String.join("", list);
    }

    /** Types into the showing dialog's text field, when given, and presses OK. */
    static void answer(String typed) throws Exception
    {
        JOptionPane pane = dialog();
        if (typed != null)
            find(pane, JTextField.class, f -> true).setText(typed);
        click(find(pane, JButton.class, b -> b.getText().equals("OK")));
    }

    static JOptionPane dialog() throws Exception
    {
        // Tries up to 100 times, 100 ms apart, for about ten seconds in all.
        for (int i = 0; i < 100; i++)
        {
            for (Window w : Window.getWindows())
            {
                JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class, p -> true) : null;
                if (pane != null)
                    return pane;
            }
            Thread.sleep(100);
        }
        // fail throws an error, and its generic return type lets it stand as the return value.
        return fail("no dialog showed");
    }

    static void click(JButton button) throws Exception
    {
        // doClick runs on the event thread, as Swing components require.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    static <T> T find(Container parent, Class<T> type, Predicate<T> wanted)
    {
        // Searches depth first and returns the first matching component, or null when none
        // matches.
        for (Component c : parent.getComponents())
        {
            if (type.isInstance(c) && wanted.test(type.cast(c)))
                return type.cast(c);
            T found = c instanceof Container ? find((Container) c, type, wanted) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
