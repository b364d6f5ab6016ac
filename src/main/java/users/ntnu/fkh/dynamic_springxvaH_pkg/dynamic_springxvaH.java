/*
 * Builds a one-dimensional spring–mass simulation on the Model base class, where the state x, vx
 * and t is integrated with an RK4 solver and redrawn after each step. The inner ODE class copies
 * the public fields into its state array, the event solver advances it, and the result is copied
 * back. _resetModel restores the starting values, _initialization1 restarts from the chosen
 * displacement, _stepModel integrates, and _constraints1 turns the displacement into a drawing
 * position. The _method_for_ callbacks turn the shared fields into sizes, positions and trace
 * values for the view: force (-k*x - b*vx), acceleration, and kinetic and potential energy.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

//------------------------- This part is for the MAIN Simulation---------------------------------

public class dynamic_springxvaH extends Model
{

  /**
   * Set once by the full constructor and read by the ODE error handler, which needs the
   * simulation's main window.
   */
  public dynamic_springxvaHSimulation _simulation = null;
  public dynamic_springxvaHView _view = null;

  public dynamic_springxvaH _model = this; // Useful variable to get the model without needing a cast

  // --------------------------------------------------------------------
  // The following code is the skeleton that connects this simulation
  // To Open Source Physics and to the ejs.library classes
  // --------------------------------------------------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Creates the class's page set on first use even when the language is not recognized; in that
   * case the page itself is dropped because getLocaleItem returned null.
   */
  public static void _addHtmlPageInfo(String className, String language, String link, String title) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className, set);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(language);
    if (localeItem!=null)
      set.add(new HtmlPageInfo(localeItem,link,title));
  }
  /**
   * An exact locale match wins. Otherwise the default-locale page is returned, or null if there is
   * none. When several pages are marked default, the last one seen in the set's unordered
   * iteration is used.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem localeItem)
  {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if (set==null) return null;
    HtmlPageInfo defaultHtmlPage = null;
    for (HtmlPageInfo pageInfo : set) {
      if (pageInfo.getLocaleItem().isDefaultItem())  defaultHtmlPage = pageInfo;
      if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return defaultHtmlPage;
  }

  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem localeItem)
  { return _getHtmlPageClassInfo(className, localeItem); }

  public static String _getEjsModel() { return "/users/ntnu/fkh/dynamic_springxvaH.ejs"; }

  public static String _getModelDirectory() { return "users/ntnu/fkh/" ; }

  /**
   * Preferred applet size in pixels, width 652 by height 544.
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension(652,544); }

  public static Set<String> _getEjsResources() { return new HashSet<String> (); }

  /**
   * Always returns true, so the exit branch in main is never taken by this method. "-_lookAndFeel"
   * consumes the next argument as the look-and-feel name, and is ignored when no argument follows.
   * The last decorate flag given wins.
   */
  public static boolean _common_initialization(String[] _args)
  {

    // The look and feel is applied only when "-_lookAndFeel" was given, using the decorate flag in
    // force after all arguments have been read.
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_args != null) {
      for (int i=0; i < _args.length; i++) {
        if (_args[i].equals("-_lookAndFeel") && i+1 < _args.length)
          lookAndFeel= _args[++i];
        else if (_args[i].equals("-_decorateWindows"))
          decorateWindows = true;
        else if (_args[i].equals("-_doNotDecorateWindows"))
          decorateWindows = false;
      }
    }
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    ResourceLoader.addSearchPath("users/ntnu/fkh/");

    boolean goodSetupForModel=false;
    boolean isApplet = false;
    try {
      // A non-null "osp_ejs" property marks an applet run. The library path is then set here, and
      // the later fallback is skipped.
      String appletType = System.getProperty("osp_ejs");

      if (appletType!=null) {

        isApplet = true;
        Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
        goodSetupForModel=true;
      }

    }
    catch (Exception exc) { goodSetupForModel=false; }

    try {
      // A missing or non-numeric "screen" property makes parseInt throw, which is silently
      // ignored, so the default screen is left unchanged.
      int screenForModel = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(screenForModel);
    }
    catch (Exception exc) {};

    if (!goodSetupForModel) {
      Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
    }

    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new dynamic_springxvaH(args);
  }

  /**
   * Builds the model embedded in the given frame and returns its "drawingFrame" component, so a
   * host window can show the simulation without a separate application window.
   */
  public static JComponent getModelPane(String[] _args, javax.swing.JFrame frame) {
    if (!_common_initialization(_args))  return null;
    dynamic_springxvaH model = new dynamic_springxvaH("drawingFrame", frame, null, null, _args, true);
    return  (JComponent) model._getView().getComponent("drawingFrame");
  }

  public dynamic_springxvaH() {
    this(null, null, null, null, null, false);
  }

  public dynamic_springxvaH(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  /**
   * The constructor itself does nothing with _codeBase. It is passed on to the simulation, and
   * _view is taken from that simulation, so the simulation must be created before the cast.
   */
  public dynamic_springxvaH(String _embeddedWindow, Frame _mainFrame, java.net.URL _codeBase, LauncherApplet _applet, String[] _args, boolean _showApplication)
  {
    super();
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
    }
    _simulation = new dynamic_springxvaHSimulation(this, _embeddedWindow, _mainFrame, _codeBase, _showApplication);
    _view = (dynamic_springxvaHView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  /** Used by the superClass to obtain information in a static way */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public View _getView() { return _view; }

  public Simulation _getSimulation() {return  _simulation; }

  /**
   * One model step is taken for each display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1 ; }

  /**
   * Re-initializes all variables and page flags.
   */
  public void _resetModel()
  {
    // All three pages are re-enabled on reset, so a page turned off through _setPageEnabled does
    // not stay off after a reset.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.000000;
    dt = 0.050000;
    range = 200.000000;
    // The layout is derived from range. With range 200: xmin -100, xmax 100, ymin -20, ymax 100
    // and size 2.5.
    xmin = -range/2;
    xmax = range/2;
    ymin = -range/10;
    ymax = range/2;
    size = range/80;
    pi = Math.PI;
    stroke = 2.000000;
    npt = 200;
    nt = 3;
    tcst = 1.000000;
    // With xmax 100, the rest length L0 is 80 and the anchor x0 = -100 + 80 = -20.
    L0 = xmax * 0.8;
    L = L0;
    x = 0.000000;
    vx = 0.000000;
    k = 10;
    m = 1.000000;
    // The text rows are spaced d = 6*2.5 = 15 apart below y0 = 90, giving yx 75, yv 60, ya 45, yf
    // 30, yk 15 and yp 0.
    y0 = ymax * 0.9;
    x0 = xmin + L0;
    d = 6*size;
    yx = y0 - d;
    yv = yx - d;
    ya = yv - d;
    yf = ya - d;
    yk = yf - d;
    yp = yk - d;
    xm = x0 + x;
    vc = 0.500000;
    ac = 0.100000;
    fc = 0.100000;
    kc = 0.010000;
    pc = 0.010000;
    cst = 0.030000;
    fcst = 0.500000;
    xi = 0.000000;
    b = 0.000000;
    // A new ODE object registers itself under "Evol Page", so each reset replaces the earlier
    // solver entry.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Maps page names to their ODEs, so solvers can be looked up, reconfigured or initialized as a
   * group.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  public void _initializeSolvers() {
    // The loop body is empty; advancing the enumeration calls initializeSolver on each registered
    // ODE.
    for (Enumeration<EJSODE> en = _privateOdesList.elements(); en.hasMoreElements(); en.nextElement().initializeSolver());
  }

  /**
   * Runs the initialization page and initializes the solvers.
   */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  /**
   * Only flags the evolution solver for reinitialization, so the next step restarts from the
   * current x, vx and t.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  /**
   * Advances the evolution page one step.
   */
  public void _stepModel()
  {
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }

  /**
   * Applies the fixed relations.
   */
  public void _updateModel()
  {
    if (_isEnabled_constraints1) _constraints1();
  }

   public void _freeMemory() {
     _ODEi_evolution1 = null;
     System.gc();
   }

  public String _externalInitCommand(String appName) {
     return null;
   }

  /** The method called when an external app needs to get the values of the model */
  public void _externalGetValues(boolean getInitialConditions,ExternalApp externalApp) {
   }

  /** The method called when an external app needs to set the values in the model */
  public void _externalSetValues(boolean autoStart,ExternalApp externalApp) {
   }

	/* Variables */
   public ODEInterpolatorEventSolver _getEventSolver (String name) { try { return _privateOdesList.get(name).getEventSolver();  } catch (Exception exc) { return null; }  }
   /**
    * A null name makes Hashtable.get throw, and that exception is caught, so the method returns
    * null for both unknown and null names.
    */
   public EJSODE _getODE (String name) { try { return _privateOdesList.get(name);  } catch (Exception exc) { return null; }  }
   /**
    * The new solver class must declare a constructor that takes an ODE, because it is created
    * through reflection.
    */
   public void _setSolverClass (String name, Class<?> solverclass) { try { _privateOdesList.get(name).setSolverClass(solverclass); }  catch (Exception exc) { System.err.println("There is no ODE with this name "+name);} }
   private ExternalAppsHandler _external = new ExternalAppsHandler(this);

   /* Time */
   public double t = 0.000000;
   public double dt = 0.050000;
   public double range = 200.000000;
   /**
    * These initializers repeat the values in _resetModel, so the fields are consistent even before
    * the first reset.
    */
   public double xmin = -range/2;
   public double xmax = range/2;
   public double ymin = -range/10;
   public double ymax = range/2;
   public double size = range/80;
   public double pi = Math.PI;
   public double stroke = 2.000000;
   public int npt = 200;
   public int nt = 3;
   /**
    * Time scale read by the tcst slider action, which sets dt = 0.05/tcst.
    */
   public double tcst = 1.000000;
   public double L0 = xmax * 0.8;
   public double L = L0;
   public double x = 0.000000;
   public double vx = 0.000000;
   public double k = 10;
   public double m = 1.000000;
   public double y0 = ymax * 0.9;
   public double x0 = xmin + L0;
   public double d = 6*size;
   public double yx = y0 - d;
   public double yv = yx - d;
   public double ya = yv - d;
   public double yf = ya - d;
   public double yk = yf - d;
   public double yp = yk - d;
   public double xm = x0 + x;
   public double vc = 0.500000;
   public double ac = 0.100000;
   public double fc = 0.100000;
   public double kc = 0.010000;
   public double pc = 0.010000;
   public double cst = 0.030000;
   public double fcst = 0.500000;
   public double xi = 0.000000;
   /**
    * Damping coefficient used in both the rate equation and the force displays. At 0 the motion is
    * undamped.
    */
   public double b = 0.000000;
   private boolean _isEnabled_initialization1 = true;
   private boolean _isEnabled_evolution1 = true;
   private boolean _isEnabled_constraints1 = true;
   private _ODE_evolution1 _ODEi_evolution1; // Declare the _ODE_evolution1 class that implements the EjsODE interface
   static {  __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.dynamic_springxvaH_pkg.dynamic_springxvaH");
   __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
   }

   /* Methods */

   public void _setPageEnabled(String pageName, boolean enabled) {
     // Names are compared exactly, and an unknown name only prints a warning.
     boolean found = false;
     if ("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    // Toggling the evolution page also forces the solver to reinitialize, so stepping resumes from
    // the current field values.
    if ("Evol Page".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = enabled;
       _resetSolvers();
    }
     if ("FixRel Page".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
   }

   /**
    * Restarts at t = 0 from the stored displacement xi with zero velocity. The shape drag action
    * updates xi.
    */
   public void _initialization1() {
    t = 0.000000;
    x=xi;
    vx=0;
  }

   /**
    * Adapts the equations x' = vx, vx' = (-k*x - b*vx)/m, t' = 1 to the solver. The state array
    * order x, vx, t must match __pushState, getRate and the copy-back in __privateStep.
    */
   private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver=null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private double __currentTime;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustReinitialize = true;

    /**
     * RK4 is the default solver. Registration happens in the constructor, so every new instance
     * replaces the "Evol Page" entry.
     */
    _ODE_evolution1 () {
      __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page", this);
    }

     public ODEInterpolatorEventSolver getEventSolver () { return __eventSolver; }

    public void setSolverClass (Class<?> solverclass) {
      __solverClass = solverclass;
      __instantiateSolver();
    }

    /**
     * Building a new solver allocates a new state array and forces initializeSolver to run again
     * before the next step.
     */
    private void __instantiateSolver() {
      __state = new double[3];
      __pushState();
      try {
        Constructor<?> cons = __solverClass.getDeclaredConstructor(org.opensourcephysics.numerics.ODE.class);
        __solver = (ODESolverInterpolator) cons.newInstance(this);
      }
      catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() { return false; }

    /**
     * Sets the first step to dt and fixes the tolerances to 1e-5. It also flags a reinitialize, so
     * the solver picks up the state just pushed.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.00001,0.00001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Any difference between the fields and the stored state means something outside the solver
     * changed them (for example a drag or a slider). The solver is then flagged to reinitialize
     * rather than continue from its cached values.
     */
    private void __pushState() {
      int pos = 0;
      if(__state[pos] != x) __mustReinitialize = true;
      __state[pos++] = x;
      if(__state[pos] != vx) __mustReinitialize = true;
      __state[pos++] = vx;
      if(__state[pos] != t) __mustReinitialize = true;
      __state[pos++] = t;
    }

    public void resetSolver() { __mustReinitialize=true; }

    /**
     * Yes ignores all later errors, Cancel pauses the simulation, and No only continues. Every
     * path that reaches the dialog flags a reinitialize.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage()); //Debug Info
      int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (response == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (response == JOptionPane.CANCEL_OPTION) dynamic_springxvaH.this._pause();
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    /**
     * A disabled ODE returns 0 and leaves x, vx and t untouched.
     */
    private double __privateStep(boolean maximumstep) {

      if (!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();

      // The step sizes are refreshed from dt on every call, so a dt change from the tcst slider
      // takes effect on the next step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps (10000);
      __eventSolver.setTolerances(0.00001,0.00001);
      __pushState();

     if (__mustReinitialize) {
      __eventSolver.reinitialize();
      __mustReinitialize = false;
      if (__eventSolver.getErrorCode() != 0) __errorAction();
     }
     double stepTaken;
      if (maximumstep) stepTaken = __eventSolver.maxStep();
      else stepTaken = __eventSolver.step();
     // The integrated values are written back into the public fields, which the view and the
     // constraint then read.
     int pos = 0;
     x = __state[pos++];
     vx = __state[pos++];
     t = __state[pos++];
     if (__eventSolver.getErrorCode() != 0)  __errorAction();
      return stepTaken;
    }

    public double[] getState() { return __state; }

    /**
     * Only the state passed in is read, not the model fields, because the solver evaluates
     * intermediate stages. Example: x = 10, vx = 0, k = 10, m = 1 gives rates 0, -100 and 1.
     */
    public void getRate(double[] state, double[] rate) {
	      rate[rate.length-1] = 0.0;
      int pos = 0;
      double x = state[pos++];
      double vx = state[pos++];
      __currentTime = state[pos++];
      pos = 0;
      rate[pos++] = vx;
      rate[pos++] = (-k*x - b*vx)/m;
      rate[pos++] = 1.000000;
    }

  }


  public void _constraints1()
  {
    // Converts displacement to drawing position. With x0 = -20 and x = 10, the box is drawn at 10.
    xm = x0 + x;
  }

  public void _method_for_playPauseButton_actionOn() { _play(); }

  public void _method_for_playPauseButton_actionOff() { _pause(); }

  public void _method_for_resetButton_action() { _reset();}

  /**
   * The mass slider is usable only while paused. Its action reruns the initialization, restarting
   * from xi.
   */
  public boolean _method_for_sliderm_enabled() { return _isPaused(); }

  public void _method_for_sliderm_action() { _initialize();}

  public boolean _method_for_sliderk_enabled() { return _isPaused(); }

  public void _method_for_sliderk_action() { _initialize();}

  public double _method_for_shape_sizeY() {return  size*2;}

  /**
   * The spring length is the rest length plus the displacement, for example 80 + 10 = 90.
   */
  public double _method_for_spring_sizeX() {return L0 + x; }

  public double _method_for_shapebase_y() {return  y0 - size; }

  public double _method_for_shapebase_sizeX() {return  range*2; }

  public double _method_for_shapebase_sizeY() {return  size*8; }

  public double _method_for_shapebox_sizeX() {return  size*2; }

  public double _method_for_shapebox_sizeY() {return  size*2; }

  /**
   * Inverse of _constraints1: the dragged position becomes the displacement and is stored in xi,
   * so the run and later initializations start from it.
   */
  public void _method_for_shapebox_dragAction() {x=xm-x0;xi=x;}

  public void _method_for_shapebox_releaseAction() {_play();}

  /**
   * Signed acceleration arrow. With k = 10, m = 1, b = 0 and x = 10, the arrow is -100 long and
   * points left.
   */
  public double _method_for_arrowax_sizeX() {return (-k*x-b*vx)/m; }

  public double _method_for_arrowF_sizeX() {return (-k*x-b*vx); }

  /**
   * Kinetic energy m*vx²/2. The shape is hidden when vx is 0.
   */
  public double _method_for_shapeK_sizeX() {return  m*vx*vx/2; }

  public boolean _method_for_shapeK_visible() {return (vx!=0); }

  public double _method_for_shapeP_sizeX() {return  k*x*x/2; }

  public boolean _method_for_shapeP_visible() {return (x!=0); }

  public double _method_for_textx_y() {return  yx+size; }

  public double _method_for_textv_y() {return  yv+size; }

  public double _method_for_texta_y() {return  ya+size; }

  public double _method_for_textf_y() {return  yf+size; }

  public double _method_for_textk_y() {return  yk+size; }

  public double _method_for_textP_y() {return  yp+size; }

  public boolean _method_for_tracex_active() {return _isPlaying();}

  public boolean _method_for_tracev_active() {return _isPlaying();}

  /**
   * Trace values are scaled to fit the plot: force and acceleration by fcst (0.5), and energies by
   * cst (0.03).
   */
  public double _method_for_tracea_y() {return (-k*x-b*vx)/m*fcst; }

  public boolean _method_for_tracea_active() {return _isPlaying();}

  public double _method_for_tracef_y() {return  (-k*x-b*vx)*fcst; }

  public boolean _method_for_tracef_active() {return _isPlaying();}

  public double _method_for_traceK_y() {return  m*vx*vx/2*cst; }

  public boolean _method_for_traceK_active() {return _isPlaying();}

  /**
   * Example: k = 10 and x = 10 give a potential energy of 500, plotted at 500*0.03 = 15.
   */
  public double _method_for_traceP_y() {return  k*x*x/2*cst; }

  public boolean _method_for_traceP_active() {return _isPlaying();}

  /**
   * tcst 1 gives dt 0.05 and tcst 2 gives 0.025, so a larger tcst makes the simulation advance
   * more slowly per step.
   */
  public void _method_for_slidertcst_dragaction() {dt=0.05/tcst;}

} // End of the dynamic_springxvaH class
