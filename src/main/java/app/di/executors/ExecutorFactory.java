/*
 * Supplies ExecutorDispatcher objects to a component container: each of four shared instances,
 * when create is called, asks the container for the Executor registered under its qualifier
 * annotation and wraps it. Nothing is cached, so each call builds a fresh dispatcher around
 * whatever Executor the container returns.
 */
package app.di.executors;

import S3.BackgroundQualifier;
import S3.DefaultQualifier;
import S3.IoQualifier;
import S3.MainQualifier;

import T3.ComponentFactory;
import T3.ExecutorRequest;
import T3.Qualified;

import java.util.concurrent.Executor;

import m7.Intrinsics;

import v7.ExecutorDispatcher;

// The kind selects which qualified Executor gets wrapped in a dispatcher.
public final class ExecutorFactory implements ComponentFactory {
    /**
     * Shared instances, one per qualifier; their kinds match the branches in create.
     */
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
    public static final ExecutorFactory IO = new ExecutorFactory(1);
    public static final ExecutorFactory MAIN = new ExecutorFactory(2);
    public static final ExecutorFactory DEFAULT = new ExecutorFactory(3);

    /**
     * 0 background, 1 IO, 2 main; 3 and any other value fall to the default qualifier.
     */
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ExecutorRequest c) {
        switch (kind) {
            case 0: {
                Object obj = c.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            }
            case 1: {
                Object obj = c.get(new Qualified(IoQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            }
            case 2: {
                Object obj = c.get(new Qualified(MainQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            }
            default: {
                Object obj = c.get(new Qualified(DefaultQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            }
        }
    }
}
