/*
 * Runs a 4x4 flip puzzle whose goal is every FACES cell true. main reads the player's name through
 * dialogs, builds a SMILEY and an RSMILEY per cell on a 60-pixel grid from (150, 150), scrambles
 * FACES with random presses and shows the board. The overridden callbacks then share the static
 * fields: draw paints the background, the highlighter and, per cell, the drawing its flag selects;
 * timer1 counts time down and announces a win; keyStruck moves the highlighter and, on M, flips
 * the highlighted cell and its orthogonal neighbours. main must fill s, rs, bg and hl before
 * showGameBoard, since draw reads them all.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JOptionPane;

public class Primary extends DrawableAdapter {
    /**
     * Static fields initialise in textual order and gb is constructed with ga, so ga must stay
     * declared first; if the two were swapped, gb would receive null.
     */
    static Primary ga = new Primary();
    static GameBoard gb = new GameBoard(ga, "The Smileys by QRT");
    static SMILEY s1;
    /**
     * Drawing shown for a cell whose FACES flag is true, placed at (150 + col*60, 150 + row*60).
     */
    static SMILEY s[][];
    
    static RSMILEY rs1;
    /**
     * Drawing shown for a cell whose flag is false, at the same position as its partner in s, so
     * switching a flag swaps the picture in place.
     */
    static RSMILEY rs[][];
    
    /**
     * Starts at 60 and drops by one on each timer1 call; draw ends the game only when it reads
     * exactly 0, and M presses stop working at that point.
     */
    static int time = 60;
    static BACKGROUND bg;
    /**
     * Tracks the selected cell by position: cell (0, 0) is at (145, 150) and each step is 60
     * pixels, so column c sits at x = 145 + 60c and row r at y = 150 + 60r.
     */
    static HIGHLIGHTER hl;
    /**
     * Cell state indexed [row][col]: true shows the SMILEY and counts as a smile, false shows the
     * RSMILEY; the game is won when all 16 are true.
     */
    static boolean [][] FACES = new boolean[4][4];
    /**
     * Cell picked by the last M press. An M press off the grid leaves these at their previous
     * values.
     */
    static int row; static int col;
    /**
     * Constants that keyStruck compares FACES values against when deciding which way to flip a
     * cell.
     */
    static boolean t = true;
    static boolean f = false;
    /**
     * Player name from the first dialog, reused in the two greetings that follow it.
     */
    static String name;
    
    public static void main (String[] args) throws IOException 
    {
       // The dialogs are modal, so none of the board is built until the player has dismissed all
       // four.
       name =  JOptionPane.showInputDialog(null, "Please enter your name");
       JOptionPane.showMessageDialog(null, "Welcome "+ name + " to The Smileys." );
       JOptionPane.showMessageDialog(null, "Use the directional arrows on the keybord to move the smiley hightlighter \nUse the M button to change smileys\n \nBe careful, changing one smiley also changes the state of adjacent smileys\nMake the board all yellow smileys to win");
       JOptionPane.showMessageDialog(null, "CLICK START TO BEGIN. \n     GOOD LUCK "+ name );
       
      s = new SMILEY[4][4];
      
            
      rs = new RSMILEY[4][4];
        
      for (int row = 0; row<4; row++)
      {     
        for (int col = 0; col<4; col++)
        {
                 if(row>0)           
                 {
                     FACES[row][col] = f; 
                 }
                 else 
                 {
                     FACES[row][col] = t;
                }
        }
      }
        
            
        // bg at (0, 350) puts the top of the ground band at y 350 with the sky above it; hl starts
        // at (145, 150), the position that maps to cell (0, 0).
        bg = new BACKGROUND(0, 350);
        hl = new HIGHLIGHTER(145,150);
        for (int row = 0; row<4; row ++ )
        {
          for (int col = 0; col<4; col++)
          {   
              int index = (int) (Math.random() * 4);
              boolean temp = FACES[row][col];
              FACES[row][col] = FACES[index][index];
              FACES[index][index] = temp;
          }
        }
        
        // s.length is 4, so this fills the full 4x4 grid; for example cell (2, 3) gets its smiley
        // at (330, 270).
        for (int row = 0; row<s.length; row ++    )
        {
           for (int col = 0; col<s.length; col++ )
           {
             s[row][col] = new SMILEY(150 + col*60, 150 + row*60);
           }
        }
        
        for (int row = 0; row<4; row ++ )
        {
          for (int col = 0; col<4; col++)
          {           
               // Same coordinates as the matching SMILEY, so draw can show either one for a cell
               // without anything shifting.
               rs[row][col] = new RSMILEY(150 + col*60, 150 + row*60);
          }
        }
      
        // The board the player starts from is decided here: every cell starts true, then each cell
        // is pressed with equal odds, flipping it and its neighbours as M does, so M can undo it.
        Random ro = new Random();
        for (boolean[] line : FACES)
            Arrays.fill(line, true);
        for (int row = 0; row<s.length; row ++ )
        {
           for (int col = 0; col<s.length; col ++ )
           {
                // A cell is pressed when nextInt(2) returns 1, half the time. The
                // Manhattan-distance test over the whole grid picks out the cell and its
                // orthogonal neighbours that lie on the board, so a corner press such as (0, 0)
                // flips 3 cells, an edge press such as (0, 1) flips 4 and an inner press such as
                // (1, 1) flips 5. If no cell is pressed, the board stays all true and the first
                // timer1 call reports a win.
                if (ro.nextInt(2) == 1)
                    for (int r = 0; r<4; r++)
                        for (int c = 0; c<4; c++)
                            if (Math.abs(r - row) + Math.abs(c - col) <= 1)
                                FACES[r][c] = !FACES[r][c];
           }
        }
        
        
        if (FACES[0][0] == true && FACES [0][1] == true && FACES[0][2] == true && FACES[0][3] == true  && 
            FACES[1][0] == true && FACES [1][1] == true && FACES[1][2] == true && FACES[1][3] == true  && 
            FACES[2][0] == true && FACES [2][1] == true && FACES[2][2] == true && FACES[2][3] == true  && 
            FACES[3][0] == true && FACES [3][1] == true && FACES[3][2] == true)
        {
            boolean z = FACES[3][3] == true;
        }
       gb.setBackground(Color.BLUE);
       // Reached only after s, rs, bg and hl are all assigned, which draw depends on from its
       // first call.
       showGameBoard(gb);

}
    /**
     * Subtracts one from time before checking for a win, so the count drops on the same tick that
     * a win is found. The check needs all 16 cells true; it then stops timer 1 and shows a modal
     * win message. Running out of time is handled in draw, not here.
     */
    @Override
    public void timer1()
    {
        time--;    
        if (FACES[0][0] == true && FACES [0][1] == true && FACES[0][2] == true && FACES[0][3] == true  && 
            FACES[1][0] == true && FACES [1][1] == true && FACES[1][2] == true && FACES[1][3] == true  && 
            FACES[2][0] == true && FACES [2][1] == true && FACES[2][2] == true && FACES[2][3] == true  && 
            FACES[3][0] == true && FACES [3][1] == true && FACES[3][2] == true && FACES[3][3] == true)
        {
            gb.stopTimer(1);
            JOptionPane.showMessageDialog(null, "YOU WIN");
          
        }
            
    }
    
    @Override
    public void draw(Graphics g )
    {
          // Background first, then highlighter, then the cells, so later shapes cover earlier ones
          // wherever they overlap.
          bg.show(g);
          hl.show(g);  
          for (int row = 0; row<4; row ++ )
          {   
           for (int col = 0; col<4; col++)
            {
              
                // Each cell shows exactly one of its two pre-built drawings, chosen by its flag.
                if (FACES[row][col] ==(true))
                s[row][col].show(g);
                
                else
                rs[row][col].show(g);
            }  
          }              
          g.setFont(new Font("Arial", Font.BOLD, 16));
          g.drawString("TIME: " + time, 400, 50);
          // Only an exact 0 ends the game: it stops timer 1, draws "Game Over" and counts the true
          // cells as the score, from 0 to 16. For example, 12 true cells prints "Your score is 12
          // smiles". This block runs again on every draw while time stays 0, recounting each time.
          if (time == 0)
          {
            gb.stopTimer(1);
            g.drawString("Game Over", 300, 50);
            int nSmiles = 0;
            for (int row = 0; row<4; row ++ )
            {   
              for (int col = 0; col<4; col++)
              {             
                  if (FACES[row][col] ==(true))
                    nSmiles++;
              }
            }
            g.drawString("Your score is "+nSmiles+" smiles", 30, 50);
        }
    }
    @Override
    public void keyStruck(char key)
    {
    // The four letter keys move the highlighter one cell pitch of 60 pixels with no bounds check,
    // so it can leave the grid, after which M does nothing until it is moved back. Moves still
    // work after time runs out.
    switch(key)    
        {
            case 'U': hl.setY(hl.getY() - 60); break;
            case 'R': hl.setX(hl.getX() + 60); break;
            case 'D': hl.setY(hl.getY() + 60); break;              
            case 'L': hl.setX(hl.getX() - 60); break;
            //goes from 0,0 to 3,3
            case 'M':
                // Once time reaches 0, or with the highlighter off the grid, M changes nothing.
                if (time>0 && hl.getX()>=145 && hl.getX()<=325 && hl.getY()>=150 && hl.getY()<=330)
                {
                 // The guard keeps x within 145..325 and y within 150..330. Starting from (145,
                 // 150) and moving only in 60-pixel steps, x and y inside that range each land on
                 // one of the four exact values, so the mapping below assigns both col and row.
                 int x = hl.getX(); int y = hl.getY();
                 // Highlighter x maps to a column: 145, 205, 265 and 325 give 0, 1, 2 and 3.
                 if (x == 145)
                     col = 0;
                 else if (x == 205)
                     col = 1;
                 else if (x == 265)
                     col = 2;
                 else if (x>=325)
                     col = 3;
                 
                 // Rows need an exact y of 150, 210, 270 or 330.
                 if (y == 150)
                     row = 0;
                 else if (y == 210)
                     row = 1;
                 else if (y == 270)
                     row = 2;
                 else if (y == 330)
                     row = 3;
                     
                     // flip the selected smiley, then flip its neighbours below
                     if (FACES[row][col]== t)
                         FACES[row][col] = false;
                     else 
                         FACES [row][col] = true;
                     
                     
                     // Each cell has two blocks, one for its flag being true and one for false,
                     // and both flip the same neighbours. Neither block changes the flag it tests,
                     // so exactly one of the pair runs and the neighbours flip once per press,
                     // whatever the cell now shows. The exact x and y in each test tie the pair to
                     // one cell. For (0, 0) the neighbours are [0][1] and [1][0].
                     if (FACES[row][col]== t && x ==  145 && y == 150) 
                     {
                         if (FACES[0][1]== t)
                         FACES[0][1] = false;
                     else 
                         FACES [0][1] = true;
                         
                          if (FACES[1][0]== t)
                         FACES[1][0] = false;
                     else 
                         FACES [1][0] = true;
                     }
                    // Runs instead of the block above when (0, 0) is now false. On an all-true
                    // board, pressing (0, 0) turns [0][0], [0][1] and [1][0] false, and a second
                    // press restores all three.
                    if (FACES[row][col]== f && x ==  145 && y == 150)
                 {
                         if (FACES[0][1]== t)
                         FACES[0][1] = false;
                     else 
                         FACES [0][1] = true;
                         
                          if (FACES[1][0]== t)
                         FACES[1][0] = false;
                     else 
                         FACES [1][0] = true;
                   }
                    // Corner (0, 3) flips [0][2] and [1][3]. The blocks for column 3 need x to be
                    // exactly 325.
                    if (FACES[0][3]== t && x ==  325 && y == 150) 
                      {
                         if (FACES[0][2]== t)
                         FACES[0][2] = false;
                     else 
                         FACES [0][2] = true;
                         
                          if (FACES[1][3]== t)
                         FACES[1][3] = false;
                     else 
                         FACES [1][3] = true;
                          }
                    // Both (0, 3) blocks test [0][3] right after this press toggled it, so the
                    // pair picks its branch from the new value, just as every other pair does for
                    // its own cell.
                    if (FACES[0][3]== f && x ==  325 && y == 150)
                 {
                    if (FACES[0][2]== t)
                         FACES[0][2] = false;
                     else 
                         FACES [0][2] = true;
                         
                          if (FACES[1][3]== t)
                         FACES[1][3] = false;
                     else 
                         FACES [1][3] = true;
                          }

                    // Corner (3, 0), at (145, 330): flips [3][1] to its right and [2][0] above it.
                    if (FACES[3][0]== t && x ==  145 && y == 330) 
                     {
                         if (FACES[3][1]== t)
                         FACES[3][1] = false;
                     else 
                         FACES [3][1] = true;
                         
                          if (FACES[2][0]== t)
                         FACES[2][0] = false;
                     else 
                         FACES [2][0] = true;
                          }
                    // Runs instead of the block above when [3][0] is false, with the same two
                    // flips.
                    if (FACES[3][0]== f && x ==  145 && y == 330)
                 {
                    if (FACES[3][1]== t)
                         FACES[3][1] = false;
                     else 
                         FACES [3][1] = true;
                         
                          if (FACES[2][0]== t)
                         FACES[2][0] = false;
                     else 
                         FACES [2][0] = true;
                          }

                    // Corner (3, 3), at (325, 330): flips [2][3] above it and [3][2] to its left.
                    if (FACES[3][3]== t && x ==  325 && y == 330) 
                     {
                        if (FACES[2][3]== t)
                         FACES[2][3] = false;
                        else 
                         FACES [2][3] = true;
                         
                          if (FACES[3][2]== t)
                         FACES[3][2] = false;
                     else 
                         FACES [3][2] = true;
                     }
                    // Runs instead of the block above when [3][3] is false, with the same two
                    // flips.
                    if (FACES[3][3]== f && x ==  325 && y == 330)
                      {
                        if (FACES[2][3]== t)
                         FACES[2][3] = false;
                        else 
                         FACES [2][3] = true;
                         
                          if (FACES[3][2]== t)
                         FACES[3][2] = false;
                     else 
                         FACES [3][2] = true;
                     }
           
                    // Top edge (0, 1), at (205, 150), has three neighbours: [0][0] and [0][2]
                    // beside it and [1][1] below. Edge and inner pairs list the false-flag block
                    // first, which changes nothing, since only one of the two can run.
                    if (FACES[0][1]== f && x ==  205 && y == 150) 
                    {
                        if (FACES[0][0]== t)
                         FACES[0][0] = false;
                     else 
                         FACES [0][0] = true;
                      if (FACES[0][2]== t)
                         FACES[0][2] = false;
                     else 
                         FACES [0][2] = true;
                     if (FACES[1][1]== t)
                         FACES[1][1] = false;
                     else 
                         FACES [1][1] = true;
                    }
                    // Runs instead of the block above when [0][1] is true, with the same three
                    // flips.
                    if (FACES[0][1]== t && x ==  205 && y == 150)
                 {
                     if (FACES[0][0]== t)
                         FACES[0][0] = false;
                     else 
                         FACES [0][0] = true;
                      if (FACES[0][2]== t)
                         FACES[0][2] = false;
                     else 
                         FACES [0][2] = true;
                     if (FACES[1][1]== t)
                         FACES[1][1] = false;
                     else 
                         FACES [1][1] = true;
                 }       
                    // Top edge (0, 2), at (265, 150): flips [0][1], [0][3] and [1][2].
                    if (FACES[0][2]== f && x == 265 && y == 150) 
                    {
                       if (FACES[0][1]== t)
                         FACES[0][1] = false;
                     else 
                         FACES [0][1] = true;
                      if (FACES[0][3]== t)
                         FACES[0][3] = false;
                     else 
                         FACES [0][3] = true;
                     if (FACES[1][2]== t)
                         FACES[1][2] = false;
                     else 
                       FACES [1][2] = true;
                    }
                   // Runs instead of the block above when [0][2] is true, with the same three
                   // flips.
                   if (FACES[0][2]== t && x == 265 && y == 150)
                 {
                     if (FACES[0][1]== t)
                         FACES[0][1] = false;
                     else 
                         FACES [0][1] = true;
                      if (FACES[0][3]== t)
                         FACES[0][3] = false;
                     else 
                         FACES [0][3] = true;
                     if (FACES[1][2]== t)
                         FACES[1][2] = false;
                     else 
                   FACES [1][2] = true;
                 }
                    
                    // Left edge (1, 0), at (145, 210): flips [0][0] above it, [1][1] to its right
                    // and [2][0] below it.
                    if (FACES[1][0]== f && x ==  145 && y == 210) 
                    {
                        if (FACES[0][0]== t)
                         FACES[0][0] = false;
                     else 
                         FACES [0][0] = true;
                      if (FACES[1][1]== t)
                         FACES[1][1] = false;
                     else 
                         FACES [1][1] = true;
                     if (FACES[2][0]== t)
                         FACES[2][0] = false;
                     else 
                       FACES [2][0] = true;
                    }
                    // Runs instead of the block above when [1][0] is true, with the same three
                    // flips.
                    if (FACES[1][0]== t && x ==  145 && y == 210)
                 {
                     if (FACES[0][0]== t)
                         FACES[0][0] = false;
                     else 
                         FACES [0][0] = true;
                      if (FACES[1][1]== t)
                         FACES[1][1] = false;
                     else 
                         FACES [1][1] = true;
                     if (FACES[2][0]== t)
                         FACES[2][0] = false;
                     else 
                   FACES [2][0] = true;
                 }
                    // Right edge (1, 3), at (325, 210): flips [0][3], [1][2] and [2][3].
                    if (FACES[1][3]== f && x == 325 && y == 210) 
                    {
                       if (FACES[0][3]== t)
                         FACES[0][3] = false;
                     else 
                         FACES [0][3] = true;
                      if (FACES[1][2]== t)
                         FACES[1][2] = false;
                     else 
                         FACES [1][2] = true;
                     if (FACES[2][3]== t)
                         FACES[2][3] = false;
                     else 
                       FACES [2][3] = true;
                    }
                   // Runs instead of the block above when [1][3] is true, with the same three
                   // flips.
                   if (FACES[1][3]== t && x == 325 && y == 210)
                 {
                     if (FACES[0][3]== t)
                         FACES[0][3] = false;
                     else 
                         FACES [0][3] = true;
                      if (FACES[1][2]== t)
                         FACES[1][2] = false;
                     else 
                         FACES [1][2] = true;
                     if (FACES[2][3]== t)
                         FACES[2][3] = false;
                     else 
                   FACES [2][3] = true;
                 }
                    
                    // Left edge (2, 0), at (145, 270): flips [1][0], [3][0] and [2][1].
                    if (FACES[2][0]== f && x ==  145 && y == 270) 
                    {
                        if (FACES[1][0]== t)
                         FACES[1][0] = false;
                     else 
                         FACES [1][0] = true;
                      if (FACES[3][0]== t)
                         FACES[3][0] = false;
                     else 
                         FACES [3][0] = true;
                     if (FACES[2][1]== t)
                         FACES[2][1] = false;
                     else 
                       FACES [2][1] = true;
                    }
                    // Runs instead of the block above when [2][0] is true, with the same three
                    // flips.
                    if (FACES[2][0]== t && x ==  145 && y == 270)
                 {
                     if (FACES[1][0]== t)
                         FACES[1][0] = false;
                     else 
                         FACES [1][0] = true;
                      if (FACES[3][0]== t)
                         FACES[3][0] = false;
                     else 
                         FACES [3][0] = true;
                     if (FACES[2][1]== t)
                         FACES[2][1] = false;
                     else 
                   FACES [2][1] = true;
                 }
                    // Right edge (2, 3), at (325, 270): flips [1][3], [3][3] and [2][2].
                    if (FACES[2][3]== f && x == 325 && y == 270) 
                    {
                       if (FACES[1][3]== t)
                         FACES[1][3] = false;
                     else 
                         FACES [1][3] = true;
                      if (FACES[3][3]== t)
                         FACES[3][3] = false;
                     else 
                         FACES [3][3] = true;
                     if (FACES[2][2]== t)
                         FACES[2][2] = false;
                     else 
                       FACES [2][2] = true;
                    }
                   // Runs instead of the block above when [2][3] is true, with the same three
                   // flips.
                   if (FACES[2][3]== t && x == 325 && y == 270)
                 {
                     if (FACES[1][3]== t)
                         FACES[1][3] = false;
                     else 
                         FACES [1][3] = true;
                      if (FACES[3][3]== t)
                         FACES[3][3] = false;
                     else 
                         FACES [3][3] = true;
                     if (FACES[2][2]== t)
                         FACES[2][2] = false;
                     else 
                   FACES [2][2] = true;
                 }
                    
                    // Bottom edge (3, 1), at (205, 330): flips [2][1] above it and [3][0] and
                    // [3][2] beside it.
                    if (FACES[3][1]== f && x ==  205 && y == 330) 
                    {
                        if (FACES[2][1]== t)
                         FACES[2][1] = false;
                     else 
                         FACES [2][1] = true;
                      if (FACES[3][0]== t)
                         FACES[3][0] = false;
                     else 
                         FACES [3][0] = true;
                     if (FACES[3][2]== t)
                         FACES[3][2] = false;
                     else 
                       FACES [3][2] = true;
                    }
                    // Runs instead of the block above when [3][1] is true, with the same three
                    // flips.
                    if (FACES[3][1]== t && x ==  205 && y == 330)
                 {
                     if (FACES[2][1]== t)
                         FACES[2][1] = false;
                     else 
                         FACES [2][1] = true;
                      if (FACES[3][0]== t)
                         FACES[3][0] = false;
                     else 
                         FACES [3][0] = true;
                     if (FACES[3][2]== t)
                         FACES[3][2] = false;
                     else 
                   FACES [3][2] = true;
                 }
                    // Bottom edge (3, 2), at (265, 330): flips [2][2], [3][1] and [3][3].
                    if (FACES[3][2]== f && x == 265 && y == 330) 
                    {
                       if (FACES[2][2]== t)
                         FACES[2][2] = false;
                     else 
                         FACES [2][2] = true;
                      if (FACES[3][1]== t)
                         FACES[3][1] = false;
                     else 
                         FACES [3][1] = true;
                     if (FACES[3][3]== t)
                         FACES[3][3] = false;
                     else 
                       FACES [3][3] = true;
                    }
                   // Runs instead of the block above when [3][2] is true, with the same three
                   // flips.
                   if (FACES[3][2]== t && x == 265 && y == 330)
                 {
                     if (FACES[2][2]== t)
                         FACES[2][2] = false;
                     else 
                         FACES [2][2] = true;
                      if (FACES[3][1]== t)
                         FACES[3][1] = false;
                     else 
                         FACES [3][1] = true;
                     if (FACES[3][3]== t)
                         FACES[3][3] = false;
                     else 
                   FACES [3][3] = true;
                 }   
                     // Inner cell (1, 1), at (205, 210), has four neighbours, [0][1], [1][0],
                     // [1][2] and [2][1], so together with the cell itself a press here changes
                     // five flags.
                     if(FACES[1][1]== f && x == 205 && y == 210)
                    {
                       if (FACES[0][1]== t)
                         FACES[0][1] = false;
                       else 
                         FACES [0][1] = true;
                       if (FACES[1][0]== t)
                         FACES[1][0] = false;
                       else 
                         FACES [1][0] = true;
                        if (FACES[1][2]== t)
                         FACES[1][2] = false;
                       else 
                          FACES [1][2] = true;
                        if (FACES[2][1]== t)
                         FACES[2][1] = false;
                       else 
                          FACES [2][1] = true;
                    }
                    // Runs instead of the block above when [1][1] is true, with the same four
                    // flips.
                    if (FACES[1][1]== t && x == 205 && y == 210)
                 {
                     if (FACES[0][1]== t)
                         FACES[0][1] = false;
                       else 
                         FACES [0][1] = true;
                       if (FACES[1][0]== t)
                         FACES[1][0] = false;
                       else 
                         FACES [1][0] = true;
                        if (FACES[1][2]== t)
                         FACES[1][2] = false;
                       else 
                          FACES [1][2] = true;
                        if (FACES[2][1]== t)
                         FACES[2][1] = false;
                       else 
                          FACES [2][1] = true;
                 }    
                     // Inner cell (1, 2), at (265, 210): flips [0][2], [1][1], [1][3] and [2][2].
                     if(FACES[1][2]== f && x == 265 && y == 210)
                    {
                       if (FACES[0][2]== t)
                         FACES[0][2] = false;
                       else 
                         FACES [0][2] = true;
                       if (FACES[1][1]== t)
                         FACES[1][1] = false;
                       else 
                         FACES [1][1] = true;
                        if (FACES[1][3]== t)
                         FACES[1][3] = false;
                       else 
                          FACES [1][3] = true;
                        if (FACES[2][2]== t)
                         FACES[2][2] = false;
                       else 
                          FACES [2][2] = true;
                    }
                    // Runs instead of the block above when [1][2] is true, with the same four
                    // flips.
                    if (FACES[1][2]== t && x == 265 && y == 210)
                 {
                     if (FACES[0][2]== t)
                         FACES[0][2] = false;
                       else 
                         FACES [0][2] = true;
                       if (FACES[1][1]== t)
                         FACES[1][1] = false;
                       else 
                         FACES [1][1] = true;
                        if (FACES[1][3]== t)
                         FACES[1][3] = false;
                       else 
                          FACES [1][3] = true;
                        if (FACES[2][2]== t)
                         FACES[2][2] = false;
                       else 
                          FACES [2][2] = true;
                 }
                     // Inner cell (2, 1), at (205, 270): flips [1][1], [2][0], [2][2] and [3][1].
                     if(FACES[2][1]== f && x == 205 && y == 270)
                    {
                       if (FACES[1][1]== t)
                         FACES[1][1] = false;
                       else 
                         FACES [1][1] = true;
                       if (FACES[2][0]== t)
                         FACES[2][0] = false;
                       else 
                         FACES [2][0] = true;
                        if (FACES[2][2]== t)
                         FACES[2][2] = false;
                       else 
                          FACES [2][2] = true;
                        if (FACES[3][1]== t)
                         FACES[3][1] = false;
                       else 
                          FACES [3][1] = true;
                    }
                    // Runs instead of the block above when [2][1] is true, with the same four
                    // flips.
                    if (FACES[2][1]== t && x == 205 && y == 270)
                 {
                     if (FACES[1][1]== t)
                         FACES[1][1] = false;
                     else 
                         FACES [1][1] = true;
                      if (FACES[2][0]== t)
                         FACES[2][0] = false;
                     else 
                         FACES [2][0] = true;
                     if (FACES[2][2]== t)
                         FACES[2][2] = false;
                     else 
                       FACES [2][2] = true;
                      if (FACES[3][1]== t)
                         FACES[3][1] = false;
                     else 
                   FACES [3][1] = true;
                    }
                      // Inner cell (2, 2), at (265, 270): flips [1][2], [2][1], [2][3] and [3][2].
                      if(FACES[2][2]== f && x == 265 && y == 270)
                    {
                       if (FACES[1][2]== t)
                         FACES[1][2] = false;
                       else 
                         FACES [1][2] = true;
                       if (FACES[2][1]== t)
                         FACES[2][1] = false;
                       else 
                         FACES [2][1] = true;
                        if (FACES[2][3]== t)
                         FACES[2][3] = false;
                       else 
                          FACES [2][3] = true;
                        if (FACES[3][2]== t)
                         FACES[3][2] = false;
                       else 
                          FACES [3][2] = true;
                    }
                    // Runs instead of the block above when [2][2] is true, with the same four
                    // flips.
                    if (FACES[2][2]== t && x == 265 && y == 270)
                 {
                     if (FACES[1][2]== t)
                         FACES[1][2] = false;
                       else 
                         FACES [1][2] = true;
                       if (FACES[2][1]== t)
                         FACES[2][1] = false;
                       else 
                         FACES [2][1] = true;
                        if (FACES[2][3]== t)
                         FACES[2][3] = false;
                       else 
                          FACES [2][3] = true;
                        if (FACES[3][2]== t)
                         FACES[3][2] = false;
                       else 
                          FACES [3][2] = true;
                 }         
                    
                // Ends the M case after a press inside the grid; a board this press completes is
                // only reported as a win on the next timer1 call.
                break;
                }
                
              
                // Reached when M is pressed with no time left or off the grid.
                break;
           }
    }
}
