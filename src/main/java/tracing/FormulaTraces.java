package tracing;

/**
 * Predefined traces for formula computation operations.
 *
 * <ul>
 *   <li><b>FORMULA_COMPUTATION</b>: single formula computation, tag "da.client.formula"</li>
 *   <li><b>FORMULAS_COMPUTATION</b>: computation of several formulas, tag "da.client.formulas"</li>
 * </ul>
 */
public final class FormulaTraces {
    /** Single formula computation. */
    public static final NamedTrace FORMULA_COMPUTATION =
            new NamedTrace("FormulaComputation", "da.client.formula");

    /** Computation of several formulas. */
    public static final NamedTrace FORMULAS_COMPUTATION =
            new NamedTrace("FormulasComputation", "da.client.formulas");
}
