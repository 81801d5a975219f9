package unnamed;

/** The variables a function is evaluated with; the caller hands it in. */
public interface EvaluationContext {
}
