/*
 * Builds the generated Dagger workflow component over the application's component and injects each
 * target it declares, found by reflection. The presenter read from each target shows which objects
 * one graph shares and which a second graph creates anew. Building without the application
 * component must throw.
 */
package com.lorbedor.presentation.ui.workflow.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.lorbedor.app.LorbedorApplication;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.ui.workflow.NewWorkFlowToDoListFragment;
import com.lorbedor.presentation.ui.workflow.WorkflowDetailActivity;
import com.lorbedor.presentation.ui.workflow.WorkflowTodoActivity;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkflowProgressV2Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerWorkflowModuleComponentTest {

    /**
     * Taken from the Robolectric application, so the repository checked below is the app-wide one.
     */
    private final ApplicationComponent mApp = ((LorbedorApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();

    /**
     * Reads a private field declared on the holder's own class; inherited fields are not found.
     */
    private static Object get(Object holder, String name) throws Exception {
        Field field = holder.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(holder);
    }

    // injects a new instance of every target; their presenters (the only fields they declare) by class
    private Map<Class<?>, Object> injectAll() throws Exception {
        WorkflowModuleComponent graph = DaggerWorkflowModuleComponent.builder().applicationComponent(mApp).build();
        Map<Class<?>, Object> presenters = new HashMap<>();
        // Each declared method is treated as an inject method whose first parameter is the target
        // type, created through its no-argument constructor.
        for (Method inject : WorkflowModuleComponent.class.getDeclaredMethods()) {
            Object target = inject.getParameterTypes()[0].newInstance();
            inject.invoke(graph, target);
            for (Field field : target.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // Keyed by target class; a later field of the same class would replace an earlier
                // one.
                presenters.put(target.getClass(), field.get(target));
            }
        }
        return presenters;
    }

    @Test
    public void everyTargetGetsItsPresenterAndOneGraphSharesThem() throws Exception {
        Map<Class<?>, Object> presenters = injectAll();
        // Twelve targets, each with a non-null presenter.
        assertEquals(12, presenters.size());
        for (Map.Entry<Class<?>, Object> entry : presenters.entrySet()) {
            assertNotNull(entry.getKey().getSimpleName(), entry.getValue());
        }
        Object detail = presenters.get(WorkflowDetailActivity.class);
        // Within one graph the detail activity and both progress fragments receive the same
        // presenter instance.
        assertSame(detail, presenters.get(WorkflowProgressFragment.class));
        assertSame(detail, presenters.get(WorkflowProgressV2Fragment.class));
        // one workflow view data per graph, over the app's repository
        Object viewData = get(detail, "mWorkflowViewData");
        assertSame(viewData, get(presenters.get(WorkflowTodoActivity.class), "mWorkflowViewData"));
        assertSame(viewData, get(presenters.get(NewWorkFlowToDoListFragment.class), "mWorkflowViewData"));
        assertSame(mApp.workflowRepository(), get(viewData, "mWorkflowRepository"));

        // A second graph gives a new presenter and new view data, so sharing holds only inside one
        // graph.
        Object second = injectAll().get(WorkflowDetailActivity.class);
        assertNotSame(detail, second);
        assertNotSame(viewData, get(second, "mWorkflowViewData"));
    }

    @Test(expected = IllegalStateException.class)
    public void buildWithoutApplicationComponentFails() {
        // Dagger's build() throws IllegalStateException when a required component dependency was
        // not set.
        DaggerWorkflowModuleComponent.builder().build();
    }
}
