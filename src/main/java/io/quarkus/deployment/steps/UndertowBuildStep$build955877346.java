/*
 * Builds the servlet deployment and boots its container in two phases that share one two-slot
 * inputs array. deploy_0 creates the recorder and most of the static file path set. deploy_1
 * finishes that set, builds the directory set and creates the deployment, then registers servlets,
 * filters, mappings, init parameters, a session listener and a container initializer. The
 * deployment handle lives in the startup context under proxykey141, and every registration reads
 * it back from there. The booted result goes under proxykey169 for the boot step, and the
 * BeanContainer under proxykey134 must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * Holds no fields: all state passes through the inputs array made for each deploy call and through
 * the startup context.
 */
public class UndertowBuildStep$build955877346 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        // One array serves both phases. deploy_0 writes slot 0 (the file set) and slot 1 (the
        // recorder), and deploy_1 reads them, so the two calls must stay in this order.
        Object[] inputs = $quarkus$createArray();
        deploy_0(startupContext, inputs);
        // deploy_0 has no catch, so its failures leave deploy as thrown; deploy_1 passes its
        // failures through rethrow with their original type.
        deploy_1(startupContext, inputs);
    }

    /**
     * Creates the recorder and the first part of the known files; both are handed to deploy_1 through inputs.
     */
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        // Built over an empty RuntimeValue, unlike the boot step's recorder, which wraps the HTTP
        // configuration. This instance travels through inputs[1] so that deploy_1 works on the
        // same recorder.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());

        // Raw HashSet of relative resource paths with no leading slash, such as "ui/index.html";
        // it is handed to createDeployment as the known files. Adding a path twice keeps one
        // entry, so a path listed in both phases does no harm.
        HashSet knownFiles = new HashSet();

        // Entries land in a HashSet, so the order of these adds carries no meaning; a new path can
        // go anywhere in either phase.
        knownFiles.add("ui/7569.71e1bf84.js.map");
        knownFiles.add("ui/53b84f03cc98001a06ed.woff");
        knownFiles.add("ui/246cf166.woff2");
        knownFiles.add("ui/3727.2693f9cd.js.map");
        knownFiles.add("ui/9683.2d6512fc.js");
        knownFiles.add("ui/2813a94174008e7767eb.woff");
        knownFiles.add("ui/9669.59a63226.js.map");
        knownFiles.add("ui/e43857c6b4f44526dbe4.woff2");
        knownFiles.add("ui/06037ca2.woff2");
        knownFiles.add("ui/fed-mods.json");
        knownFiles.add("ui/a2a3f15670cc9c4da426.woff2");
        knownFiles.add("ui/241.f57d71e3.js.LICENSE.txt");
        knownFiles.add("ui/800277ea.woff");
        knownFiles.add("ui/6700.2c6923a4.js.map");
        knownFiles.add("ui/f0c95f73017ff09e5cba.woff2");
        knownFiles.add("ui/35d01efd.woff");
        knownFiles.add("ui/fe5d1c275ff68b9d5dfb.woff");
        knownFiles.add("ui/4981.8230434b.js.map");
        knownFiles.add("ui/e888fa78.woff2");
        // Paths sit under a handful of top-level folders (ui, health-ui, apidocs, resources,
        // api-specifications), mixed together in this list.
        knownFiles.add("resources/css/apidocs.css");
        knownFiles.add("ui/index.html");
        knownFiles.add("ui/4cf622ed33d765b838e7.woff");
        knownFiles.add("ui/8091.01b6de44.js.map");
        knownFiles.add("ui/fe2f0c39.css.map");
        knownFiles.add("ui/0227c8bb.woff2");
        knownFiles.add("ui/2dcbc3e827f43b717a29.woff");
        knownFiles.add("ui/f305f5f3a91b6a11b254.woff");
        knownFiles.add("ui/9815.52c8b16e.js.map");
        knownFiles.add("ui/190776b0.woff2");
        knownFiles.add("ui/675eb11f.woff2");
        knownFiles.add("health-ui/healthui.js");
        knownFiles.add("ui/3cd11726.woff");
        knownFiles.add("ui/54b2e338.woff2");
        knownFiles.add("ui/4803.2fe73426.js.LICENSE.txt");
        knownFiles.add("ui/4803.2fe73426.js.map");
        knownFiles.add("ui/6128.b3628b99.js");
        knownFiles.add("ui/1904b4e1.woff");
        knownFiles.add("ui/5b0af2e3fa792c15db7f.woff2");
        knownFiles.add("ui/4839.4a36efbb.js");
        knownFiles.add("ui/2385.ae7049b4.js.LICENSE.txt");
        knownFiles.add("ui/2209.9ab3e1c6.js.map");
        knownFiles.add("ui/9262.5c00f9ed.js.map");
        knownFiles.add("ui/c2b7c032.woff2");
        knownFiles.add("ui/483.abb16fc3.js");
        knownFiles.add("ui/6dce2c2d6558d8c46277.jpg");
        knownFiles.add("health-ui/favicon.ico");
        knownFiles.add("health-ui/index.html");
        knownFiles.add("ui/59058fe4.woff2");
        knownFiles.add("health-ui/style.css");
        knownFiles.add("ui/ff579c0ebdb87c053aab.woff");
        knownFiles.add("ui/4910.cc6482a0.js.map");
        knownFiles.add("ui/104f261a18d403b9a8a3.woff2");
        knownFiles.add("ui/9896.088c814f.js.LICENSE.txt");
        knownFiles.add("ui/4e58e730.woff2");
        // Metadata files under ui/META-INF are listed the same way as the assets.
        knownFiles.add("ui/META-INF/MANIFEST.MF");
        // Specification documents are listed here as plain files; the /apis servlet and filter
        // mappings in deploy_1 are separate registrations.
        knownFiles.add("api-specifications/registry/v2/openapi-auth.json");
        knownFiles.add("ui/77929aa7.woff");
        knownFiles.add("ui/d49aaf33b9cc620a9f99.woff");
        knownFiles.add("ui/d9bdf59ad01ea67740b4.woff2");
        knownFiles.add("ui/9262.5c00f9ed.js");
        knownFiles.add("ui/9815.52c8b16e.js");
        knownFiles.add("ui/5512.bcc85569.js");
        knownFiles.add("ui/903.5ccbe227.js.LICENSE.txt");
        knownFiles.add("ui/597126db.css");
        knownFiles.add("ui/4712.8e77cefc.js");
        knownFiles.add("ui/ac4ae66c.woff");
        knownFiles.add("ui/08322afb.jpg");
        knownFiles.add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui/pom.xml");
        knownFiles.add("ui/1230.912fed3b.js.map");
        knownFiles.add("ui/23fc486b.woff");
        knownFiles.add("ui/6518.0d3b3a4e.js.map");
        knownFiles.add("ui/2292.05ad0386.js.LICENSE.txt");
        knownFiles.add("ui/079e3663fd68510880a8.svg");
        knownFiles.add("health-ui/jquery.min.js");
        knownFiles.add("ui/9abd7afa.woff2");
        knownFiles.add("ui/2933.dfe470eb.js.map");
        knownFiles.add("ui/8e232c9215a11ec6b1bb.woff2");
        knownFiles.add("ui/f9d56bdf5a1fe0504492.woff");
        knownFiles.add("ui/7.c4f1ed13.js");
        knownFiles.add("ui/f32577e5.woff2");
        knownFiles.add("api-specifications/registry/v1/openapi.json");
        knownFiles.add("ui/7383.7393c86a.js.LICENSE.txt");
        knownFiles.add("ui/5977.4a2c59a5.js.LICENSE.txt");
        knownFiles.add("ui/31566bae400861a16bcf.woff");
        knownFiles.add("ui/6349.a72e05fc.js.map");
        knownFiles.add("ui/95fdf61f.woff2");
        knownFiles.add("ui/ac78b4f2.woff");
        knownFiles.add("ui/8584d6d2.woff2");
        knownFiles.add("ui/7270.111668d5.js");
        knownFiles.add("ui/e9d4a1e9.woff");
        knownFiles.add("ui/1f312491c16604d4e84c.woff2");
        knownFiles.add("ui/c9f8e750.css");
        knownFiles.add("ui/b4d081d2e399b3308549.woff2");
        knownFiles.add("ui/9005.674e9612.js.map");
        knownFiles.add("ui/50255893.css.map");
        knownFiles.add("ui/323f30b3.woff2");
        knownFiles.add("ui/052df4b939207b8a91d7.woff");
        knownFiles.add("ui/30e8d31f.jpg");
        knownFiles.add("ui/4910.cc6482a0.js.LICENSE.txt");
        knownFiles.add("apidocs/apidocs.html");
        knownFiles.add("ui/5977.4a2c59a5.js");
        knownFiles.add("ui/5532.eb19d883.js");
        knownFiles.add("ui/415c8409.css");
        knownFiles.add("ui/apicurio_registry.116dddff.js");
        knownFiles.add("ui/7985.6827465a.js");
        knownFiles.add("ui/2209.9ab3e1c6.js.LICENSE.txt");
        knownFiles.add("ui/3239.a76e452b.js");
        knownFiles.add("ui/7ec22fbc3f72b214d987.woff");
        knownFiles.add("ui/280124def9f57c4275f7.woff");
        knownFiles.add("ui/2209.9ab3e1c6.js");
        knownFiles.add("ui/8949.634185cc.js.map");
        knownFiles.add("ui/8d723ad7.woff");
        knownFiles.add("ui/1762.c16a594c.js.LICENSE.txt");
        knownFiles.add("ui/7294.a99a5d30.js.LICENSE.txt");
        knownFiles.add("resources/images/apicurio_logo_darkbkg_350px.png");
        knownFiles.add("api-specifications/cncf/v0/openapi.json");
        knownFiles.add("ui/446246a87a0fe5cfa9bf.woff2");
        knownFiles.add("ui/29775cc667112dab2d8f.woff2");
        knownFiles.add("ui/6949.09cba15a.js");
        knownFiles.add("ui/241.f57d71e3.js.map");
        knownFiles.add("ui/34c3842e4ac1e7a85c32.woff");
        knownFiles.add("ui/3b629b2ac0ea074c4bff.jpg");
        knownFiles.add("ui/7383.7393c86a.js.map");
        knownFiles.add("ui/6700.2c6923a4.js");
        knownFiles.add("ui/535c52b40049515f4de9.woff2");
        knownFiles.add("ui/eea28e73.jpg");
        knownFiles.add("ui/30e34163e4691131fcad.jpg");
        knownFiles.add("ui/0239b225.woff");
        knownFiles.add("apidocs/index.html");
        knownFiles.add("ui/6349.a72e05fc.js");
        knownFiles.add("ui/d6b6f0c7.woff");
        knownFiles.add("ui/4018.f06a1a47.js.map");
        knownFiles.add("ui/269ca6c8.woff2");
        knownFiles.add("ui/241.f57d71e3.js");
        knownFiles.add("ui/577f73c57117c1e47369.woff");
        knownFiles.add("api-specifications/registry/v2/openapi.json");
        knownFiles.add("ui/efe5f5ec69fcff9fc67e.woff2");
        knownFiles.add("ui/3239.a76e452b.js.map");
        knownFiles.add("ui/bb66e3eaa75fcde4e602.woff2");
        knownFiles.add("ui/3935.233a16ea.js");
        knownFiles.add("ui/1941.b6753c43.js.map");
        knownFiles.add("ui/1762.c16a594c.js");
        knownFiles.add("ui/bc9da50d.css.map");
        knownFiles.add("ui/2933.dfe470eb.js");
        knownFiles.add("ui/9725.375e08f3.js.map");
        knownFiles.add("ui/e7bea4af.woff");
        knownFiles.add("ui/83990f943f4d53bde201.woff");
        knownFiles.add("ui/8115.b814051b.js");
        knownFiles.add("ui/3be6f9a5.woff2");
        knownFiles.add("ui/favicon.ico");
        knownFiles.add("ui/177e60883f8a272f1906.woff");
        knownFiles.add("ui/5e169cb34ae9cb320f03.woff2");
        knownFiles.add("ui/5993cb4c1d1bf4ffbc83.woff2");
        knownFiles.add("ui/7294.a99a5d30.js");
        knownFiles.add("ui/8764.f4481542.js.LICENSE.txt");
        knownFiles.add("ui/4981.8230434b.js");
        knownFiles.add("ui/164a0ab4.woff");
        knownFiles.add("resources/js/redoc.standalone.js");
        knownFiles.add("api-specifications/ccompat/v6/openapi.json");
        knownFiles.add("api-specifications/ibmcompat/v1/openapi.json");
        knownFiles.add("ui/7294.a99a5d30.js.map");
        knownFiles.add("ui/1230.912fed3b.js");
        knownFiles.add("ui/597126db.css.map");
        knownFiles.add("ui/1762.c16a594c.js.map");
        knownFiles.add("ui/9669.59a63226.js");
        knownFiles.add("ui/759.ae3d778c.js");
        knownFiles.add("ui/6518.0d3b3a4e.js");
        knownFiles.add("ui/5ed55b3176b9931db6b5.woff");
        knownFiles.add("ui/6349.a72e05fc.js.LICENSE.txt");
        knownFiles.add("ui/ddb2b03f865bc7a9b81b.woff2");
        knownFiles.add("ui/app.a3e77290.js.map");
        knownFiles.add("ui/87ceb32d5b419edc4b8d.woff2");
        knownFiles.add("ui/8764.f4481542.js");
        knownFiles.add("ui/3935.233a16ea.js.LICENSE.txt");
        knownFiles.add("ui/5977.4a2c59a5.js.map");
        knownFiles.add("ui/9db3d597.woff2");
        knownFiles.add("ui/8be82f53.css.map");
        knownFiles.add("ui/47a03d21.woff");
        knownFiles.add("ui/60cc25d4.woff2");
        knownFiles.add("ui/8115.b814051b.js.LICENSE.txt");
        knownFiles.add("ui/1809.3cc243f1.js");
        knownFiles.add("ui/655.1e387998.js");
        knownFiles.add("ui/54923114.woff");
        knownFiles.add("ui/fe2f0c39.css");
        knownFiles.add("ui/9539.c0296a8c.js.map");
        knownFiles.add("ui/c387a9e4bf763e49d459.woff");
        knownFiles.add("ui/9d2f92abe5da1c39511f.woff2");
        knownFiles.add("ui/1386.246d39a3.js");
        knownFiles.add("ui/2aa8547f.woff2");
        knownFiles.add("ui/1bc351090c8418ab28ca.woff2");
        knownFiles.add("ui/d0c2a9f4c54d392f3c40.woff2");
        knownFiles.add("ui/4018.f06a1a47.js");
        knownFiles.add("ui/2d482685e90d8e758753.woff2");
        knownFiles.add("ui/9005.674e9612.js.LICENSE.txt");
        knownFiles.add("ui/2ff6de6ab0db52ccd036.woff2");
        knownFiles.add("ui/e3438b14.woff2");
        knownFiles.add("ui/6d6b87e990bebf5c8684.woff2");
        knownFiles.add("ui/9725.375e08f3.js.LICENSE.txt");
        knownFiles.add("ui/3727.2693f9cd.js");
        knownFiles.add("ui/bb63317b.css");
        knownFiles.add("ui/026f30adc2dd71049954.woff");
        knownFiles.add("ui/4712.8e77cefc.js.LICENSE.txt");
        knownFiles.add("ui/65deba23.woff2");
        knownFiles.add("ui/7220ee0d63318d8c4b06.woff");
        knownFiles.add("ui/9d594671ad40e4c708ee.woff2");
        knownFiles.add("ui/9683.2d6512fc.js.map");
        knownFiles.add("ui/9062fc27ca69dc771851.woff");
        knownFiles.add("ui/2752.5214e85b.js");
        knownFiles.add("ui/415c8409.css.map");
        knownFiles.add("ui/52dd978dcbcbbfd5df80.woff");
        knownFiles.add("ui/7985.6827465a.js.map");
        knownFiles.add("ui/dabaa3319ee121498bb5.woff");
        knownFiles.add("ui/3c6ed3532dbc3269156a.woff2");
        knownFiles.add("ui/11855d3f.woff2");
        knownFiles.add("ui/3b693db0.jpg");
        knownFiles.add("ui/9005.674e9612.js");
        knownFiles.add("ui/8764.f4481542.js.map");
        knownFiles.add("ui/e693bff1.woff2");
        knownFiles.add("ui/7270.111668d5.js.map");
        knownFiles.add("ui/2292.05ad0386.js");
        knownFiles.add("ui/4169897f.png");
        knownFiles.add("ui/b64efab6.jpg");
        knownFiles.add("ui/01408461.woff");
        knownFiles.add("ui/4620.71972ce6.js.map");
        knownFiles.add("resources/css/fonts.css");
        knownFiles.add("ui/2752.5214e85b.js.LICENSE.txt");
        knownFiles.add("ui/7150021d.woff2");
        knownFiles.add("ui/3278ae4a.woff2");
        knownFiles.add("ui/69bf841b.woff2");
        knownFiles.add("ui/5512.bcc85569.js.map");
        knownFiles.add("health-ui/bootstrap.min.css");
        knownFiles.add("ui/56faebea.jpg");
        knownFiles.add("ui/d319e008b6695fd44db7.woff");
        knownFiles.add("ui/bb63317b.css.map");
        knownFiles.add("ui/c9fec9417186a897bac9.jpg");
        knownFiles.add("ui/db4223ab.woff");
        knownFiles.add("ui/5532.eb19d883.js.map");
        knownFiles.add("ui/1809.3cc243f1.js.map");
        knownFiles.add("ui/8be82f53.css");
        knownFiles.add("ui/655.1e387998.js.map");
        knownFiles.add("ui/4a43a00f.woff2");
        knownFiles.add("ui/c9f8e750.css.map");
        knownFiles.add("ui/8091.01b6de44.js");
        knownFiles.add("ui/app.a3e77290.js");
        knownFiles.add("health-ui/bootstrap.min.js");
        knownFiles.add("ui/99464515.woff2");
        knownFiles.add("ui/bc9da50d.css");
        knownFiles.add("ui/2385.ae7049b4.js");
        knownFiles.add("ui/2675.1968830e.js.LICENSE.txt");
        knownFiles.add("ui/09bac349.woff2");
        knownFiles.add("ui/4839.4a36efbb.js.map");
        knownFiles.add("ui/909a870f.woff2");
        knownFiles.add("ui/1941.b6753c43.js");
        knownFiles.add("ui/e0e5b44ccefbf0ae6d16.woff");
        knownFiles.add("health-ui/logo.png");
        knownFiles.add("ui/9683.2d6512fc.js.LICENSE.txt");
        knownFiles.add("ui/ab4371a5.woff2");
        knownFiles.add("ui/903.5ccbe227.js");
        knownFiles.add("ui/2480.10341192.js");
        knownFiles.add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui/pom.properties");
        knownFiles.add("ui/2752.5214e85b.js.map");
        knownFiles.add("ui/2564.6d21c9f2.js");
        knownFiles.add("ui/9896.088c814f.js");
        knownFiles.add("ui/cc8a3b321890ab922a06.jpg");
        knownFiles.add("ui/4c3b40ff874b3fd6aae8.woff2");
        knownFiles.add("ui/78a88db8a2917f4d0cdb.jpg");
        knownFiles.add("ui/606f542c9f367a287d15.woff2");
        knownFiles.add("ui/bf434701f5abbd630782.woff2");
        knownFiles.add("ui/98d964efcd39a9103f1f.woff2");
        knownFiles.add("ui/593f072d80f671fb40f9.woff2");
        knownFiles.add("ui/2675.1968830e.js.map");
        knownFiles.add("ui/a1498fef04f44a2c9bc6.woff");
        knownFiles.add("ui/3935.233a16ea.js.map");
        knownFiles.add("ui/817d3df1.woff");
        knownFiles.add("ui/4712.8e77cefc.js.map");
        knownFiles.add("ui/6518.0d3b3a4e.js.LICENSE.txt");
        knownFiles.add("ui/7.c4f1ed13.js.map");
        knownFiles.add("ui/cf8bf5260ebd2ce368f9.woff2");
        knownFiles.add("ui/4839.4a36efbb.js.LICENSE.txt");
        knownFiles.add("ui/44d0c66e.woff2");
        knownFiles.add("ui/9539.c0296a8c.js.LICENSE.txt");
        knownFiles.add("ui/apicurio_registry.116dddff.js.map");
        knownFiles.add("ui/9725.375e08f3.js");
        knownFiles.add("ui/72e84c88fb80857c2897.woff2");
        knownFiles.add("ui/2292.05ad0386.js.map");
        knownFiles.add("ui/version.js");
        knownFiles.add("ui/903.5ccbe227.js.map");
        knownFiles.add("health-ui/settings.png");
        knownFiles.add("ui/2c5bc263.woff2");
        knownFiles.add("ui/24515e9b.woff");
        knownFiles.add("ui/70126b81613bb3e7eb95.woff2");
        knownFiles.add("ui/7066.8193f8bb.js.map");
        knownFiles.add("ui/7b7bb91c.woff2");
        knownFiles.add("ui/2385.ae7049b4.js.map");
        knownFiles.add("ui/2675.1968830e.js");
        knownFiles.add("ui/483.abb16fc3.js.map");
        knownFiles.add("ui/7569.71e1bf84.js");
        knownFiles.add("ui/4910.cc6482a0.js");
        knownFiles.add("ui/438fb668769cdb22f335.woff2");
        knownFiles.add("ui/4620.71972ce6.js.LICENSE.txt");
        // Stores a reference, not a copy, so the adds in deploy_1 go into this same set instance.
        inputs[0] = knownFiles;
        // The array from $quarkus$createArray has exactly two slots, so these are the only indices
        // that can be written; a third would throw ArrayIndexOutOfBoundsException.
        inputs[1] = recorder;
    }

    /**
     * Second phase. It finishes the file set, creates the deployment, registers everything on it,
     * then boots the container. It requires deploy_0 to have filled inputs[0] with the HashSet and
     * inputs[1] with the recorder. With an empty slot, the first add fails with a
     * NullPointerException, which the catch rethrows.
     */
    public void deploy_1(StartupContext startupContext, Object[] inputs) {
        // Every throwable from the body goes through rethrow unchanged, including the checked
        // ClassNotFoundException that Class.forName can raise. deploy therefore needs no throws
        // clause, and callers see the original exception type.
        try {
            ((HashSet) inputs[0]).add("ui/61142d93.woff2");
            ((HashSet) inputs[0]).add("ui/9ed5a018.woff2");
            ((HashSet) inputs[0]).add("ui/50255893.css");
            ((HashSet) inputs[0]).add("ui/7799d940.woff");
            ((HashSet) inputs[0]).add("ui/88ade95a.woff");
            ((HashSet) inputs[0]).add("ui/89a09f63.woff2");
            ((HashSet) inputs[0]).add("ui/3f59bc024ff66ca8a727.woff2");
            ((HashSet) inputs[0]).add("ui/7c16936208806b4a3cd8.woff2");
            ((HashSet) inputs[0]).add("ui/9896.088c814f.js.map");
            ((HashSet) inputs[0]).add("ui/cf06a52f.woff2");
            ((HashSet) inputs[0]).add("ui/4803.2fe73426.js");
            ((HashSet) inputs[0]).add("ui/8115.b814051b.js.map");
            ((HashSet) inputs[0]).add("ui/c0276d79.woff");
            ((HashSet) inputs[0]).add("ui/8aae586c.woff");
            ((HashSet) inputs[0]).add("ui/bc0502ff.woff");
            ((HashSet) inputs[0]).add("ui/8949.634185cc.js");
            ((HashSet) inputs[0]).add("ui/732b5ddb.woff");
            ((HashSet) inputs[0]).add("ui/81aade5a.woff");
            ((HashSet) inputs[0]).add("ui/98d625ccc8fb545a050c.woff2");
            ((HashSet) inputs[0]).add("ui/app.2369f604.css");
            ((HashSet) inputs[0]).add("ui/4620.71972ce6.js");
            ((HashSet) inputs[0]).add("ui/7383.7393c86a.js");
            ((HashSet) inputs[0]).add("ui/2933.dfe470eb.js.LICENSE.txt");
            ((HashSet) inputs[0]).add("ui/0e01da644e551a39fd8a.woff2");
            ((HashSet) inputs[0]).add("ui/app.2369f604.css.map");
            ((HashSet) inputs[0]).add("ui/6128.b3628b99.js.map");
            ((HashSet) inputs[0]).add("health-ui/refresh.png");
            ((HashSet) inputs[0]).add("ui/3782.8eb3cd15.js");
            ((HashSet) inputs[0]).add("ui/7066.8193f8bb.js");
            ((HashSet) inputs[0]).add("ui/759.ae3d778c.js.map");
            ((HashSet) inputs[0]).add("ui/9539.c0296a8c.js");
            // Reads back the set now holding the paths from both phases; the raw cast fails only
            // if slot 0 holds something other than a HashSet.
            HashSet knownFiles = (HashSet) inputs[0];

            // Relative directory paths with no leading or trailing slash. A nested directory is
            // listed next to its parents: for example, ui/META-INF/maven comes with ui/META-INF
            // and ui.
            Set knownDirectories = new HashSet();

            knownDirectories.add("");
            knownDirectories.add("apidocs");
            knownDirectories.add("api-specifications/ccompat");
            knownDirectories.add("resources/css");
            knownDirectories.add("api-specifications/registry/v1");
            knownDirectories.add("resources");
            knownDirectories.add("ui/META-INF");
            knownDirectories.add("api-specifications/registry/v2");
            knownDirectories.add("resources/images");
            knownDirectories.add("api-specifications/registry");
            knownDirectories.add("ui/META-INF/maven");
            knownDirectories.add("ui/META-INF/maven/io.apicurio");
            knownDirectories.add("api-specifications/ccompat/v6");
            knownDirectories.add("ui");
            knownDirectories.add("resources/js");
            knownDirectories.add("api-specifications");
            knownDirectories.add("api-specifications/cncf/v0");
            knownDirectories.add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui");
            knownDirectories.add("health-ui");
            knownDirectories.add("api-specifications/cncf");
            // Resolved by constant name at run time, so a name that is not a LaunchMode constant
            // throws IllegalArgumentException here. bootServletContainer looks the same name up
            // again instead of reusing this variable.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

            // Cast back from slot 1; every recorder call below goes through this one instance.
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) inputs[1];
            // Creates the deployment from the name "test", the file and directory sets, the launch
            // mode, the shutdown context (keyed by its class name), "/" and "UTF-8"; the three
            // nulls and the true flag are passed as given. The returned RuntimeValue goes under
            // proxykey141. Every later call fetches it from the context by that key rather than
            // from a local variable, so this put must come before all of them.
            startupContext.putValue(
                    "proxykey141",
                    recorder.createDeployment(
                            "test",
                            knownFiles,
                            knownDirectories,
                            launchMode,
                            (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                            "/",
                            "UTF-8",
                            null,
                            null,
                            true,
                            null));

            // Set as a context parameter of the deployment with CdiInjectorFactory. A servlet init
            // parameter with the same name but QuarkusInjectorFactory is added further down; the
            // two live at different scopes.
            recorder.addContextParam(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.injector.factory", "org.jboss.resteasy.cdi.CdiInjectorFactory");

            // Loaded by name through the thread context class loader with initialization on, so
            // the class's static initializers run here. An absent class raises
            // ClassNotFoundException, which the catch passes on.
            Class reactAppServletClass = Class.forName("io.apicurio.registry.ui.servlets.ReactAppServlet", true,
                    Thread.currentThread().getContextClassLoader());
            // Registers the servlet under the name ReactAppServlet; the addServletMapping calls
            // refer to that string, not the class, so both must match exactly. The false and -1
            // arguments are the same for all three servlets. The BeanContainer under proxykey134
            // must already be present, and the result is stored under proxykey143.
            startupContext.putValue(
                    "proxykey143",
                    recorder.registerServlet(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "ReactAppServlet",
                            reactAppServletClass,
                            false,
                            -1,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            // Same loading pattern: each servlet and filter class is loaded just before the
            // registration that uses it.
            Class configJsServletClass = Class.forName("io.apicurio.registry.ui.servlets.ConfigJsServlet", true,
                    Thread.currentThread().getContextClassLoader());
            // Stored under proxykey145; mapped below only to the exact path /ui/config.js.
            startupContext.putValue(
                    "proxykey145",
                    recorder.registerServlet(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "ConfigJsServlet",
                            configJsServletClass,
                            false,
                            -1,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class apiDocsServletClass = Class.forName("io.apicurio.registry.ui.servlets.ApiDocsServlet", true,
                    Thread.currentThread().getContextClassLoader());
            // Registered as ApiDocsServlet and stored under proxykey147; it takes the twelve /apis
            // paths mapped below.
            startupContext.putValue(
                    "proxykey147",
                    recorder.registerServlet(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "ApiDocsServlet",
                            apiDocsServletClass,
                            false,
                            -1,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ReactAppServlet",
                    "/ui/roles/*");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ReactAppServlet",
                    "/ui/rules/*");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ReactAppServlet",
                    "/ui/artifacts/*");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ReactAppServlet",
                    "/ui/settings/*");
            // An exact pattern: /ui/config.js goes to ConfigJsServlet, but /ui/config.js/x does
            // not.
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ConfigJsServlet",
                    "/ui/config.js");
            // Exact patterns treat a trailing slash as a different path, so /apis and /apis/ each
            // need their own mapping. The pairs below repeat this for every versioned API path.
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/registry/v2");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/registry/v2/");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/registry/v1");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/registry/v1/");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/ccompat/v6");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/ccompat/v6/");
            // The ibmcompat and cncf paths use the same with-and-without-slash pairing as the
            // registry and ccompat ones.
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/ibmcompat/v1");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/ibmcompat/v1/");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/cncf/v0");
            recorder.addServletMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "ApiDocsServlet",
                    "/apis/cncf/v0/");

            // Filter classes load the same way as the servlets; each registration result is stored
            // under its own key, from proxykey149 to proxykey159.
            Class redirectFilterClass = Class.forName("io.apicurio.registry.ui.servlets.RedirectFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // Registered as RedirectFilter with the flag false. The boolean differs per filter: it
            // is true for RegistryApplicationServletFilter, ResourceCacheControlFilter, HSTSFilter
            // and the RESTEasy filter, and false for the rest, so a new filter needs its value
            // chosen explicitly.
            startupContext.putValue(
                    "proxykey149",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "RedirectFilter",
                            redirectFilterClass,
                            false,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class registryApplicationFilterClass = Class.forName(
                    "io.apicurio.registry.rest.RegistryApplicationServletFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // Stored under proxykey151 and registered with true, like the two filters that follow.
            startupContext.putValue(
                    "proxykey151",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "RegistryApplicationServletFilter",
                            registryApplicationFilterClass,
                            true,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class resourceCacheControlFilterClass = Class.forName(
                    "io.apicurio.registry.ui.servlets.ResourceCacheControlFilter", true,
                    Thread.currentThread().getContextClassLoader());
            startupContext.putValue(
                    "proxykey153",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "ResourceCacheControlFilter",
                            resourceCacheControlFilterClass,
                            true,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class hstsFilterClass = Class.forName("io.apicurio.registry.ui.servlets.HSTSFilter", true,
                    Thread.currentThread().getContextClassLoader());
            startupContext.putValue(
                    "proxykey155",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "HSTSFilter",
                            hstsFilterClass,
                            true,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class baseHrefFilterClass = Class.forName("io.apicurio.registry.ui.servlets.BaseHrefFilter", true,
                    Thread.currentThread().getContextClassLoader());
            startupContext.putValue(
                    "proxykey157",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "BaseHrefFilter",
                            baseHrefFilterClass,
                            false,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            Class specUrlFilterClass = Class.forName("io.apicurio.registry.ui.servlets.SpecUrlFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // Registered once as SpecUrlFilter and stored under proxykey159. It is mapped below to
            // ten exact paths: the versioned ones ApiDocsServlet serves, without /apis and /apis/.
            startupContext.putValue(
                    "proxykey159",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "SpecUrlFilter",
                            specUrlFilterClass,
                            false,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            // Per the servlet specification, filters matched by URL pattern run in the order their
            // mappings are added, ahead of filters matched by servlet name. For example, on
            // /ui/index.html RegistryApplicationServletFilter, ResourceCacheControlFilter and
            // HSTSFilter run in that order, followed by BaseHrefFilter. Reordering these calls
            // reorders the chain.
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "RedirectFilter",
                    "/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "RegistryApplicationServletFilter", "/*", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "ResourceCacheControlFilter", "/*", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "HSTSFilter", "/*",
                    DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "BaseHrefFilter",
                    "/ui/*", DispatcherType.valueOf("REQUEST"));
            // Each versioned path is mapped with and without its trailing slash, matching the
            // ApiDocsServlet mappings, so SpecUrlFilter runs in front of that servlet on exactly
            // these ten paths.
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/registry/v2", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/registry/v2/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/registry/v1", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/registry/v1/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/ccompat/v6", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/ccompat/v6/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/ibmcompat/v1", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/ibmcompat/v1/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/cncf/v0", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")), "SpecUrlFilter",
                    "/apis/cncf/v0/", DispatcherType.valueOf("REQUEST"));

            Class resteasyFilterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // Registered under the name javax.ws.rs.core.Application rather than a class-derived
            // name; the servlet-name mappings below refer to it by that string. Stored under
            // proxykey165 with the flag true.
            startupContext.putValue(
                    "proxykey165",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            "javax.ws.rs.core.Application",
                            resteasyFilterClass,
                            true,
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            null));

            // Mapped by servlet name "default" for REQUEST, FORWARD and INCLUDE, so it also runs
            // when a request is forwarded to or included from that servlet; ERROR and ASYNC
            // dispatches are not listed. As a name mapping, it comes after every URL-pattern
            // filter in the chain.
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));

            // These init parameters carry RESTEasy settings as plain strings, all stored on the
            // deployment under proxykey141.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // One string of fully qualified provider class names separated by commas with no
            // spaces; a new provider is appended in the same format.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.restclient.runtime.PathFeatureHandler,io.quarkus.resteasy.runtime.SecurityContextFilter,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,org.jboss.resteasy.microprofile.client.publisher.MpPublisherMessageBodyReader,io.apicurio.registry.metrics.RestMetricsResponseFilter,io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.apicurio.registry.rest.RegistryExceptionMapper,io.quarkus.restclient.runtime.PathTemplateInjectionFilter,io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck,io.apicurio.registry.content.ContentHandleMessageBodyWriter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            // Resource implementation classes for the v1, v2, ccompat, cncf and ibmcompat APIs, as
            // one comma-separated string in the same format as the providers.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.scanned.resources",
                    "io.apicurio.registry.ccompat.rest.impl.CompatibilityResourceImpl,io.apicurio.registry.rest.v2.SearchResourceImpl,io.apicurio.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl,io.apicurio.registry.rest.v1.SearchResourceImpl,io.apicurio.registry.ccompat.rest.impl.SubjectVersionsResourceImpl,io.apicurio.registry.rest.v2.IdsResourceImpl,io.apicurio.registry.rest.v2.UsersResourceImpl,io.apicurio.registry.rest.v2.DownloadsResourceImpl,io.apicurio.registry.rest.v1.RulesResourceImpl,io.apicurio.registry.ccompat.rest.impl.SchemasResourceImpl,io.apicurio.registry.rest.v2.GroupsResourceImpl,io.apicurio.registry.ccompat.rest.impl.ModeResourceImpl,io.apicurio.registry.rest.v1.ArtifactsResourceImpl,io.apicurio.registry.rest.v1.IdsResourceImpl,io.apicurio.registry.rest.v2.AdminResourceImpl,io.apicurio.registry.rest.v2.SystemResourceImpl,io.apicurio.registry.ccompat.rest.impl.ConfigResourceImpl,io.apicurio.registry.ccompat.rest.impl.SubjectsResourceImpl,io.apicurio.registry.ibmcompat.api.Api");
            // Booleans are passed as strings: "true" here, just as the mapping prefix below is the
            // string "/".
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.use.builtin.providers", "true");
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.servlet.mapping.prefix", "/");
            // Names a single exception class rather than a list.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");

            Class sessionContextClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                    Thread.currentThread().getContextClassLoader());
            // Registers HttpSessionContext as a listener, loaded like the servlets. Unlike the
            // servlet and filter registrations, nothing from this call is stored in the context.
            recorder.registerListener(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    sessionContextClass,
                    ((BeanContainer) startupContext.getValue("proxykey134")));

            // Passed empty to the initializer registration, so this call supplies no handled
            // classes.
            Set handledTypes = new HashSet();
            // Loaded with initialization like the other classes; if it is not on the class path,
            // startup fails here with ClassNotFoundException.
            Class sentryInitializerClass = Class.forName("io.sentry.servlet.SentryServletContainerInitializer", true,
                    Thread.currentThread().getContextClassLoader());
            recorder.addServletContainerInitializer(
                    ((RuntimeValue) startupContext.getValue("proxykey141")),
                    sentryInitializerClass, handledTypes);

            // Boots the container after every servlet, filter, mapping, parameter, listener and
            // initializer above has been added to the deployment under proxykey141, so new
            // registrations belong above this call. The result goes under proxykey169, which the
            // boot step reads as its DeploymentManager.
            startupContext.putValue(
                    "proxykey169",
                    recorder.bootServletContainer(
                            ((RuntimeValue) startupContext.getValue("proxykey141")),
                            ((BeanContainer) startupContext.getValue("proxykey134")),
                            LaunchMode.valueOf("NORMAL"),
                            (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        } catch (Throwable throwable) {
            // rethrow always throws, so this outer throw is never reached; it lets the compiler
            // treat the catch block as ending abruptly.
            throw rethrow(throwable);
        }
    }

    /**
     * Supplies the shared array for one deploy call; its length of 2 matches the two slots
     * deploy_0 writes, and deploy_1 reads no others.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to the type parameter is unchecked and erased, so no ClassCastException can
        // occur. Because T is inferred at the call, the compiler treats the throw as unchecked and
        // lets a checked exception through without a throws clause.
        throw (T) t;
    }

}
