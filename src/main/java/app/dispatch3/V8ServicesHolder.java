/*
 * Holds the formula parameters for one evaluation and the searchList callback that reads them,
 * which receives this holder when it is built. It also keeps the services V8 object that
 * EvaluateScriptCoroutine creates, registers and closes around each script run.
 */
package app.dispatch3;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import com.elvotia.air.core.entities.StructureFieldType;
import com.eclipsesource.v8.V8Object;

public final class V8ServicesHolder implements KoinComponent {
    public final SearchListCallback callback;
    public final StructureFieldType.FormulaParameters parameters;
    public V8Object servicesObject;

    public V8ServicesHolder(StructureFieldType.FormulaParameters formulaParameters) {
        this.parameters = formulaParameters;
        this.callback = new SearchListCallback(this);
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
